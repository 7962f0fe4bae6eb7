/*
 * Turns a set of AAR archives plus the app's res, assets and manifest into what a Robolectric unit
 * test needs: a resources APK, R classes, a merged manifest, merged assets and the libraries'
 * classes on the class path. main runs the stages in a fixed order and keeps its state in local
 * variables plus the static option map, which must be filled before req is used. A single
 * Sanitizer rewrites every library res tree in place and gathers generated ids, placeholder stubs
 * and removed styleable attrs across all libraries, and its generated values directory must exist
 * before aapt runs. After aapt runs, its R.txt is loaded into a SymbolTable, the removed attrs are
 * put back using the libraries' own R.txt files, and R.java sources are written per package and
 * compiled. Manifest merging works on DOM trees, while resource rewriting works on raw text with
 * regular expressions.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Build-time helper, run by exec-maven-plugin as a single-file Java program
 * ("java tools/AarResBuild.java key=value ..."). It does what AGP would do for a unit-test build:
 *
 *  1. unzips every AAR listed by dependency:build-classpath (main + test scope);
 *  2. rewrites library res/ so that aapt 1 + an API-29 framework-res.apk accepts it
 *     (see sanitize() for the exact rewrites);
 *  3. merges the library manifests into the app manifest;
 *  4. runs aapt 1 once: resources APK (-F) and the symbol table (--output-text-symbols);
 *  5. writes R.java for the app package (all symbols) and for every library package
 *     (the symbols listed in that library's R.txt, with the app's final IDs), and compiles them
 *     into target/classes;
 *  6. extracts classes.jar (+ libs/*.jar) of each AAR into target/classes (main scope) or
 *     target/test-classes (test-only scope);
 *  7. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
 */
public class AarResBuild {
    /**
     * Matches a trailing API qualifier on a res directory name: "values-night-v31" gives 31, and a
     * name without "-vN" at its very end never matches.
     */
    static final Pattern API_QUAL = Pattern.compile("-v(\\d+)$");
    /**
     * Command-line options as key to value; filled once at the start of main and read by req and
     * by the optional lookups (aapt, maxApi), so nothing may read it before main has parsed args.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Each argument must contain '='. The key is everything before the first '=' and the value
        // everything after, so "a=b=c" stores key "a" with value "b=c". A repeated key keeps its
        // last value.
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(req("work"));
        // The work directory is wiped first so unzipped AARs, rewritten res trees and generated
        // files from an earlier run cannot carry over; sanitize edits library files in place, so
        // every run needs fresh copies.
        deleteTree(work);
        Files.createDirectories(work);

        List<Path> mainAars = readList(req("mainAars"));
        List<Path> allAars = readList(req("testAars"));
        // allAars becomes the union of both lists: a main entry is appended only when the test
        // list lacks it.
        for (Path p : mainAars) if (!allAars.contains(p)) allAars.add(p);
        // keep dependency (declaration) order: main first, then test-only
        List<Path> ordered = new ArrayList<>(mainAars);
        for (Path p : allAars) if (!ordered.contains(p)) ordered.add(p);

        // Library res directories qualified with an API level above this value (default 29) are
        // removed before aapt sees them.
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        String framework = req("framework");
        // Queried once and shared with the sanitizer: any android: attr missing from this set is
        // taken out of declare-styleables and restored after aapt.
        Set<String> fwAttrs = frameworkAttrs(framework);

        // 1. unzip
        List<Lib> libs = new ArrayList<>();
        int n = 0;
        for (Path aar : ordered) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // The three-digit prefix keeps directories unique when two AARs share a file name and
            // lists them in processing order; for example, a first AAR core.aar unpacks to
            // aars/000-core.
            Path dir = work.resolve("aars").resolve(String.format("%03d-%s", n++, name));
            unzip(aar, dir);
            Lib l = new Lib();
            l.dir = dir;
            // An AAR counts as test-only when it appears only in the test list; this decides where
            // its classes land in step 6.
            l.testOnly = !mainAars.contains(aar);
            // Null when the AAR has no manifest or no package attribute; such a library gets no R
            // class of its own.
            l.pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            libs.add(l);
        }

        // 2. sanitize library resources
        Sanitizer s = new Sanitizer(maxApi, fwAttrs);
        // Libraries without a res directory are skipped. The single Sanitizer gathers ids, stubs
        // and removed attrs from all libraries, and only then is one generated values file
        // written.
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) s.sanitize(l.dir.resolve("res"));
        Path genRes = work.resolve("generated-res");
        s.writeGenerated(genRes);

        // data-binding layouts must already be in processed form (what AGP's binding compiler emits);
        // aapt 1 would happily compile a <layout> root and inflation would fail at run time
        Path appRes = Paths.get(req("res"));
        // Only app layouts are checked, chosen by a first path segment starting with "layout" (so
        // "layout-land" too); the regex allows an XML declaration and comments before the <layout>
        // root.
        if (Files.isDirectory(appRes))
            for (Path f : xmlFiles(appRes))
                if (appRes.relativize(f).getName(0).toString().startsWith("layout")
                        && Pattern.compile("^\\s*(<\\?xml[^>]*>\\s*)?(<!--.*?-->\\s*)*<layout[\\s>]", Pattern.DOTALL)
                                  .matcher(Files.readString(f)).find())
                    throw new RuntimeException(f + ": <layout> (data binding source form) is not supported; "
                            + "check in the processed layout (root android:tag=\"layout/<name>_0\", bound views \"binding_N\")");

        // 3. merged manifest, merged assets
        String appManifest = req("manifest");
        // The app package names the main R class, becomes Robolectric's custom package and
        // replaces ${applicationId} in the merged manifest.
        String appPkg = manifestPackage(Paths.get(appManifest));
        Path mergedManifest = work.resolve("AndroidManifest.xml");
        mergeManifests(Paths.get(appManifest), libs, appPkg, mergedManifest);
        Path mergedAssets = work.resolve("assets");
        Files.createDirectories(mergedAssets);
        // copyTree runs without overwrite, so the app's assets, copied first, win over a library
        // asset at the same path; among libraries, the earlier one in processing order wins.
        copyTree(Paths.get(req("assets")), mergedAssets, false);
        for (Lib l : libs) copyTree(l.dir.resolve("assets"), mergedAssets, false);

        // 4. aapt
        Path apk = Paths.get(req("apk"));
        Files.createDirectories(apk.getParent());
        Path sym = work.resolve("symbols");
        Path aaptJava = work.resolve("aapt-java");
        Files.createDirectories(sym);
        Files.createDirectories(aaptJava);
        // -m makes aapt create package directories under -J, and --auto-add-overlay lets later -S
        // directories add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", mergedManifest.toString(), "-I", framework,
                "-A", mergedAssets.toString(), "-J", aaptJava.toString(),
                "--output-text-symbols", sym.toString(), "-F", apk.toString()));
        List<String> resDirs = new ArrayList<>();
        if (Files.isDirectory(Paths.get(req("res")))) resDirs.add(req("res"));   // app first: highest priority
        // Generated ids and stubs come right after the app, ahead of every library directory.
        resDirs.add(genRes.toString());
        for (Lib l : libs) {
            Path r = l.dir.resolve("res");
            // Empty res directories are left out of the command; a directory can end up empty when
            // every subdirectory in it was dropped as too new.
            if (Files.isDirectory(r) && Files.list(r).findAny().isPresent()) resDirs.add(r.toString());
        }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The exact command is saved so a failure can be rerun by hand; the error message points
        // to this file.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read fully before waitFor. With stderr merged into stdout, this drains the one
        // pipe, so aapt cannot block on a full buffer.
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        if (rc != 0) {
            System.err.println(out);
            throw new RuntimeException("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));
        }

        // 5. R classes
        SymbolTable table = SymbolTable.read(sym.resolve("R.txt"));
        // Attrs that were removed because the framework given to aapt lacks them go back into the
        // table before any R.java is written. This way styleable arrays and index fields match
        // what the library code expects.
        for (String[] r : s.removedStyleableAttrs) restoreFrameworkAttr(table, r[0], r[1], libs);
        Path rSrc = Paths.get(req("rsrc"));
        deleteTree(rSrc);
        List<Path> rFiles = new ArrayList<>();
        // A null filter puts every symbol into the app's R class.
        rFiles.add(table.writeJava(rSrc, appPkg, null));
        // Seeded with the app package, so a library sharing it does not overwrite the app's
        // R.java, and a package shared by two libraries is written only once.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (Lib l : libs) {
            if (l.pkg == null || !done.add(l.pkg)) continue;
            Path rtxt = l.dir.resolve("R.txt");
            Set<String> wanted = new HashSet<>();
            if (Files.exists(rtxt))
                for (String line : Files.readAllLines(rtxt)) {
                    // An R.txt line looks like "int attr colorPrimary 0x7f040001", so fields 1 and
                    // 2 give the key "attr/colorPrimary"; an int[] line gives "styleable/Name" the
                    // same way, and shorter lines are ignored.
                    String[] f = line.split(" ");
                    if (f.length >= 3) wanted.add(f[1] + "/" + f[2]);
                }
            // Each library R class holds only the symbols of that library, but with the IDs aapt
            // assigned in this build rather than those in the library's R.txt.
            rFiles.add(table.writeJava(rSrc, l.pkg, wanted));
        }
        Path classes = Paths.get(req("classes"));
        Path testClasses = Paths.get(req("testClasses"));
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // Every R class goes into the main classes directory, including those of test-only
        // libraries.
        javac(rFiles, classes);

        // 6. library classes
        for (Lib l : libs) {
            Path dest = l.testOnly ? testClasses : classes;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(l.dir.resolve("classes.jar"))) jars.add(l.dir.resolve("classes.jar"));
            Path libDir = l.dir.resolve("libs");
            if (Files.isDirectory(libDir))
                try (Stream<Path> st = Files.list(libDir)) {
                    // Jars in libs/ are sorted by path and copied after classes.jar. Since
                    // unzipClasses replaces existing files, a class present in several jars ends
                    // up as the copy from the last one copied.
                    st.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path j : jars) unzipClasses(j, dest);
        }

        // 7. Robolectric test config
        Path tc = Paths.get(req("testConfig"));
        Files.createDirectories(tc.getParent());
        Properties p = new Properties();
        // Absolute paths keep the properties valid whatever the test JVM's working directory is.
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_merged_manifest", mergedManifest.toAbsolutePath().toString());
        p.setProperty("android_merged_assets", mergedAssets.toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(tc)) {
            p.store(w, "generated by tools/AarResBuild.java");
        }
        System.out.printf("[AarResBuild] %d AARs (%d test-only), %d res dirs, %d R classes, %d ids + %d stubs generated, %d ms%n",
                libs.size(), libs.stream().filter(l -> l.testOnly).count(), resDirs.size(), rFiles.size(),
                s.ids.size(), s.stubs.size(), System.currentTimeMillis() - t0);
    }

    /**
     * One unpacked AAR: its directory under work/aars, its manifest package (possibly null) and
     * whether it comes only from the test scope.
     */
    static class Lib { Path dir; String pkg; boolean testOnly; }

    /**
     * Returns a required option or fails with a message naming the missing key; an empty value
     * after '=' is accepted.
     */
    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    static List<Path> readList(String file) throws IOException {
        // A missing file gives an empty list rather than an error. Otherwise the trimmed content
        // is split on the platform path separator, as in a class path.
        String s = Files.exists(Paths.get(file)) ? Files.readString(Paths.get(file)).trim() : "";
        List<Path> r = new ArrayList<>();
        if (!s.isEmpty()) for (String e : s.split(File.pathSeparator)) r.add(Paths.get(e.trim()));
        return r;
    }

    /** Names of attrs that the framework APK given to aapt -I knows. */
    static Set<String> frameworkAttrs(String fw) throws Exception {
        // aapt dump resources prints one "spec resource 0x... android:attr/NAME:" line per
        // framework attr, and only the NAME part is kept.
        Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", fw)
                .redirectErrorStream(true).start();
        Set<String> r = new HashSet<>();
        Pattern pat = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):");
        try (BufferedReader b = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = b.readLine()) != null; ) {
                Matcher m = pat.matcher(line);
                if (m.find()) r.add(m.group(1));
            }
        }
        // Failure is detected through an empty result rather than through the exit code, for
        // example when the path is not a readable APK.
        p.waitFor();
        if (r.isEmpty()) throw new RuntimeException("no attrs found in " + fw);
        return r;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A plain regex rather than an XML parse: the first package="..." anywhere in the file
        // wins, and no match or no file gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- resource rewrites
    static class Sanitizer {
        final int maxApi;
        final Set<String> fwAttrs;
        final Set<String> ids = new TreeSet<>();
        /**
         * Resources that existed only in dropped API directories, keyed "type/name". Each gets a
         * placeholder definition so references from kept files still resolve.
         */
        final Map<String, String> stubs = new TreeMap<>();   // "type/name" -> style parent (or null)
        /**
         * Styleable/attr pairs removed by fixStyleables, used by restoreFrameworkAttr after aapt
         * has run.
         */
        final List<String[]> removedStyleableAttrs = new ArrayList<>();   // {styleable, attr}

        Sanitizer(int maxApi, Set<String> fwAttrs) { this.maxApi = maxApi; this.fwAttrs = fwAttrs; }

        /**
         * Rewrites one library res tree in place, in three passes. First it drops too-new
         * directories while recording what they defined. Then it indexes what remains defined,
         * along with macro bodies. Finally it rewrites each XML file and collects referenced ids.
         */
        void sanitize(Path res) throws IOException {
            // (a) drop resource dirs for API levels the aapt -I framework does not know; remember names
            Map<String, String> dropped = new TreeMap<>();
            List<Path> dirs;
            try (Stream<Path> st = Files.list(res)) { dirs = st.sorted().collect(Collectors.toList()); }
            // Captures the tag, the attributes before name, the name and the attributes after it,
            // so a parent attribute is found on either side of name.
            Pattern valueEl = Pattern.compile("<(color|style|dimen|bool|integer|string|drawable)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
            for (Path d : dirs) {
                Matcher m = API_QUAL.matcher(d.getFileName().toString());
                // A directory without a -vN suffix, or with N at most maxApi, is kept; with maxApi
                // 29, values-v31 is dropped and values-v21 is kept.
                if (!m.find() || Integer.parseInt(m.group(1)) <= maxApi) continue;
                // The resource type is the part before the first '-', for example "drawable" from
                // "drawable-night-v31".
                String type = d.getFileName().toString().split("-")[0];
                for (Path f : listFiles(d)) {
                    if (type.equals("values")) {
                        Matcher e = valueEl.matcher(Files.readString(f));
                        while (e.find()) {
                            Matcher pm = Pattern.compile("parent=\"([^\"]*)\"").matcher(e.group(2) + e.group(4));
                            // A name found in two dropped directories keeps the parent seen last,
                            // since the map holds one entry per "type/name".
                            dropped.put(e.group(1) + "/" + e.group(3), pm.find() ? pm.group(1) : null);
                        }
                    } else {
                        // File resources are named by the file name up to its first dot, so
                        // "icon.9.png" records drawable/icon.
                        dropped.put(type + "/" + f.getFileName().toString().replaceAll("\\..*$", ""), null);
                    }
                }
                deleteTree(d);
            }
            Set<String> defined = new HashSet<>();
            Map<String, String> macros = new HashMap<>();
            Pattern anyNamed = Pattern.compile("<(\\w+)\\b([^>]*)>");
            Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype=\"(\\w+)\"");
            Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
            for (Path f : xmlFiles(res)) {
                String type = res.relativize(f).getName(0).toString().split("-")[0];
                if (type.equals("values")) {
                    String s = Files.readString(f);
                    Matcher e = anyNamed.matcher(s);
                    while (e.find()) {
                        Matcher nm = nameAttr.matcher(e.group(2)), tm = typeAttr.matcher(e.group(2));
                        if (!nm.find()) continue;
                        // An <item> with a type attribute counts under that type, so <item
                        // type="id" name="x"/> gives "id/x"; other tags count under their own
                        // name, so <style name="A"> gives "style/A".
                        defined.add((e.group(1).equals("item") && tm.find() ? tm.group(1) : e.group(1)) + "/" + nm.group(1));
                    }
                    Matcher mm = macro.matcher(s);
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                } else {
                    defined.add(type + "/" + f.getFileName().toString().replaceAll("\\..*$", ""));
                }
            }
            for (Map.Entry<String, String> e : dropped.entrySet())
                if (!defined.contains(e.getKey())) stubs.put(e.getKey(), e.getValue());

            Pattern refId = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
            Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
            for (Path f : xmlFiles(res)) {
                // o keeps the original text, so files that end up unchanged are not written back.
                String s = Files.readString(f), o = s;
                // Only values files get the value-level rewrites, while every XML file gets macro
                // inlining and id collection.
                boolean values = res.relativize(f).getName(0).toString().startsWith("values");
                if (values) {
                    // (b) <id name="x"/> shorthand (aapt 2 only) -> <item type="id" .../>
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // (c) fraction dimens must be written as <item type="dimen"> for aapt 1
                    s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                    // (d) a framework attr cannot be re-declared with a format in aapt 1
                    s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                    // (e) <macro> (aapt 2 only): references are inlined below, definitions dropped
                    s = s.replaceAll("\\s*<macro name=\"[^\"]+\">.*?</macro>", "");
                    // (f) duplicate attrs in a declare-styleable; framework attrs newer than -I framework
                    s = fixStyleables(s);
                }
                // Macro references are expanded in up to five passes, so a macro whose body refers
                // to another macro is resolved. A pass with no reference ends the loop early, and
                // an unknown name fails the build.
                for (int i = 0; i < 5; i++) {
                    Matcher mr = macroRef.matcher(s);
                    StringBuilder sb = new StringBuilder();
                    boolean any = false;
                    while (mr.find()) {
                        String v = macros.get(mr.group(1));
                        if (v == null) throw new RuntimeException("unknown macro " + mr.group(1) + " in " + f);
                        // quoteReplacement keeps any '$' or '\' in a macro body literal.
                        mr.appendReplacement(sb, Matcher.quoteReplacement(v));
                        any = true;
                    }
                    mr.appendTail(sb);
                    s = sb.toString();
                    if (!any) break;
                }
                // (g) aapt 2 creates ids on first use anywhere; aapt 1 needs them declared (see writeGenerated)
                Matcher im = refId.matcher(s);
                while (im.find()) ids.add(im.group(1));
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }

        /**
         * Rewrites each declare-styleable. A second <attr name=.../> for the same name is removed,
         * and so is any android: attr the framework lacks; for example, android:foo is removed
         * when fwAttrs has no "foo", and that removal is also recorded for restoring later.
         */
        String fixStyleables(String s) {
            Matcher m = Pattern.compile("<declare-styleable name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String styleable = m.group(1);
                Set<String> seen = new HashSet<>();
                // Runs over the whole element text, opening tag included. Only self-closing attr
                // references match, so <attr> elements with nested enum or flag values stay as
                // they are.
                Matcher a = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>").matcher(m.group(0));
                StringBuilder body = new StringBuilder();
                while (a.find()) {
                    String attr = a.group(1);
                    // seen.add returns false on a repeat, so the first occurrence is the one kept.
                    boolean drop = !seen.add(attr);
                    if (!drop && attr.startsWith("android:") && !fwAttrs.contains(attr.substring(8))) {
                        drop = true;
                        // substring(8) strips the "android:" prefix, which is exactly eight
                        // characters.
                        removedStyleableAttrs.add(new String[]{styleable, attr.substring(8)});
                    }
                    a.appendReplacement(body, drop ? "" : Matcher.quoteReplacement(a.group(0)));
                }
                a.appendTail(body);
                // The rebuilt text replaces the whole declare-styleable match, and
                // quoteReplacement protects any '$' or '\' inside it.
                m.appendReplacement(sb, Matcher.quoteReplacement(body.toString()));
            }
            m.appendTail(sb);
            return sb.toString();
        }

        /**
         * Writes one values file with an id item for every collected id and a placeholder for
         * every stub: a transparent color for color and drawable, 0dp, false, 0, an empty string,
         * or an empty style keeping the recorded parent.
         */
        void writeGenerated(Path genRes) throws IOException {
            Files.createDirectories(genRes.resolve("values"));
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            for (Map.Entry<String, String> e : stubs.entrySet()) {
                String type = e.getKey().split("/")[0], name = e.getKey().split("/")[1];
                switch (type) {
                    case "color": b.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
                    case "drawable": b.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                    case "dimen": b.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "bool": b.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "integer": b.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                    case "string": b.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                    case "style":
                        b.append("  <style name=\"").append(name).append("\"")
                         .append(e.getValue() == null ? "" : " parent=\"" + e.getValue() + "\"").append("/>\n");
                        break;
                    // A dropped resource of any other type, such as a layout or an xml file, stops
                    // the build because no placeholder exists for it.
                    default: throw new RuntimeException("no stub for dropped resource " + e.getKey());
                }
            }
            b.append("</resources>\n");
            Files.writeString(genRes.resolve("values").resolve("aar_res_build_generated.xml"), b.toString());
        }
    }

    /** Put a framework attr that aapt 1 could not see back into a styleable (ID taken from the AAR's R.txt). */
    static void restoreFrameworkAttr(SymbolTable t, String styleable, String attr, List<Lib> libs) throws IOException {
        // aapt names the index field of a framework attr "<styleable>_android_<attr>", for example
        // Foo_android_bar for attr bar in styleable Foo.
        String field = styleable + "_android_" + attr;
        Integer id = null;
        for (Lib l : libs) {
            Path rtxt = l.dir.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            List<String> lines = Files.readAllLines(rtxt);
            String arr = null; Integer idx = null;
            for (String line : lines) {
                // Takes the text between the braces of the styleable's int[] line, and reads the
                // field's index from the fourth space-separated token of its int line.
                if (line.startsWith("int[] styleable " + styleable + " ")) arr = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}'));
                if (line.startsWith("int styleable " + field + " ")) idx = Integer.parseInt(line.split(" ")[3].trim());
            }
            // The ID is the array element at that index in the library's own R.txt: index 1 in "{
            // 0x01010001, 0x01010002, 0x7f040001 }" gives 0x01010002. The first library with both
            // lines is used.
            if (arr != null && idx != null) { id = Integer.decode(arr.split(",")[idx].trim()); break; }
        }
        // An ID that is zero or not found in any library R.txt is an error, since the attr cannot
        // be placed without a real ID.
        if (id == null || id == 0) throw new RuntimeException("no framework id for android:" + attr);
        t.insertStyleableAttr(styleable, field, id);
    }

    // ---------------------------------------------------------------- R.txt -> R.java
    static class SymbolTable {
        /** type -> name -> value ("0x7f..." or "{ ... }" for int[]); keeps order. */
        final Map<String, LinkedHashMap<String, String>> types = new TreeMap<>();
        /**
         * Keyed "type/name"; true for int[] entries. This decides the Java field type and tells
         * styleable arrays apart from their index fields.
         */
        final Map<String, Boolean> isArray = new HashMap<>();

        static SymbolTable read(Path rtxt) throws IOException {
            SymbolTable t = new SymbolTable();
            for (String line : Files.readAllLines(rtxt)) {
                if (line.isBlank()) continue;
                // The limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole in the fourth
                // field despite its spaces.
                String[] f = line.split(" ", 4);
                t.types.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], f[3].trim());
                t.isArray.put(f[1] + "/" + f[2], f[0].equals("int[]"));
            }
            return t;
        }

        void insertStyleableAttr(String styleable, String field, int id) {
            Map<String, String> st = types.get("styleable");
            String arr = st.get(styleable);
            List<Integer> ids = new ArrayList<>();
            // The styleable must already be in the table. Its braces are parsed back into
            // integers, and an empty array gives no elements.
            String inner = arr.substring(arr.indexOf('{') + 1, arr.lastIndexOf('}')).trim();
            if (!inner.isEmpty()) for (String x : inner.split(",")) ids.add(Integer.decode(x.trim()));
            int pos = 0;
            while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), id) < 0) pos++;
            ids.add(pos, id);
            // Written back in the same 0x%08x form as the rest of the array.
            st.put(styleable, "{ " + ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")) + " }");
            String prefix = styleable + "_";
            // index fields of this styleable: "<styleable>_<attr>", but not those of a longer styleable "<styleable>_X"
            List<String> longer = st.keySet().stream()
                    .filter(k -> isArray.get("styleable/" + k) && k.startsWith(prefix)).collect(Collectors.toList());
            for (Map.Entry<String, String> e : st.entrySet()) {
                String k = e.getKey();
                // Skips other keys and every array entry, leaving only int index fields of this
                // styleable.
                if (!k.startsWith(prefix) || isArray.get("styleable/" + k)) continue;
                if (longer.stream().anyMatch(l -> k.startsWith(l + "_"))) continue;
                int v = Integer.parseInt(e.getValue());
                // Indexes at or after the insertion point move up by one; with Foo_a = 0, Foo_b =
                // 1 and pos 1, Foo_b becomes 2 and the new field gets 1.
                if (v >= pos) e.setValue(Integer.toString(v + 1));
            }
            // The new field is added at the end of the LinkedHashMap, so it appears after the
            // styleable's other fields in R.java.
            st.put(field, Integer.toString(pos));
            isArray.put("styleable/" + field, false);
        }

        /**
         * Writes package pkg's R.java under root and returns its path. A null filter keeps every
         * symbol; otherwise the "type/name" key must be in the set. Type classes whose entries are
         * all filtered out are omitted.
         */
        Path writeJava(Path root, String pkg, Set<String> only) throws IOException {
            StringBuilder b = new StringBuilder();
            b.append("/* generated by tools/AarResBuild.java from aapt's R.txt */\npackage ").append(pkg).append(";\n\n")
             .append("public final class R {\n");
            // Nested classes follow the TreeMap's alphabetical type order, while fields keep their
            // R.txt order.
            for (Map.Entry<String, LinkedHashMap<String, String>> t : types.entrySet()) {
                StringBuilder c = new StringBuilder();
                for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                    if (only != null && !only.contains(t.getKey() + "/" + e.getKey())) continue;
                    // Values are copied as they appear in R.txt; an int[] value like "{ 0x1, 0x2
                    // }" is already a valid Java array initializer.
                    boolean arr = isArray.get(t.getKey() + "/" + e.getKey());
                    c.append("    public static final ").append(arr ? "int[] " : "int ").append(e.getKey()).append(" = ")
                     .append(e.getValue()).append(";\n");
                }
                if (c.length() == 0) continue;
                b.append("  public static final class ").append(t.getKey()).append(" {\n").append(c).append("  }\n");
            }
            b.append("}\n");
            Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.toString());
            return f;
        }
    }

    /**
     * Compiles the generated R sources into out for Java 8, with annotation processing off and
     * warnings suppressed; any compile error fails the build.
     */
    static void javac(List<Path> files, Path out) throws IOException {
        // Null when the running Java installation has no compiler.
        JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            List<String> o = List.of("-d", out.toString(), "--release", "8", "-nowarn", "-Xlint:-options", "-proc:none");
            Boolean ok = jc.getTask(null, fm, null, o, null, fm.getJavaFileObjectsFromPaths(files)).call();
            if (!ok) throw new RuntimeException("javac of R classes failed");
        }
    }

    // ---------------------------------------------------------------- manifest merge (simplified)
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /**
     * Parses the app manifest into a DOM and adds to it, library by library in processing order.
     * Permissions the app lacks go before <application>. Each library <application> child is added
     * unless marked tools:node="remove...", or merged into an existing element with the same tag
     * and android:name.
     */
    static void mergeManifests(Path app, List<Lib> libs, String appPkg, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getAttributeNS to find android:name and tools:node.
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(app.toFile());
        Element root = doc.getDocumentElement();
        Element application = first(root, "application");
        // When there is no <application>, an empty one is appended, so later inserts have a
        // reference node.
        if (application == null) { application = doc.createElement("application"); root.appendChild(application); }
        for (Lib l : libs) {
            Path m = l.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Document ld = f.newDocumentBuilder().parse(m.toFile());
            Element lr = ld.getDocumentElement();
            for (Element e : children(lr)) {
                if ((e.getTagName().equals("uses-permission") || e.getTagName().equals("permission"))
                        && !hasNamed(root, e.getTagName(), name(e)))
                    root.insertBefore(doc.importNode(e, true), application);
            }
            Element la = first(lr, "application");
            if (la == null) continue;
            for (Element e : children(la)) {
                // Any tools:node value beginning with "remove", such as remove or removeAll, drops
                // the element.
                if (e.getAttributeNS(TOOLS_NS, "node").startsWith("remove")) continue;
                // Relative names such as ".Foo" become "<library package>.Foo" before comparing,
                // so matches are made on fully qualified names.
                qualify(e, l.pkg);
                Element existing = null;
                for (Element x : children(application))
                    if (x.getTagName().equals(e.getTagName()) && name(x).equals(name(e))) existing = x;
                if (existing == null) {
                    // importNode copies the library element into the app document, since a node
                    // from one Document cannot be appended to another.
                    application.appendChild(doc.importNode(e, true));
                } else {   // merge children such as <meta-data> of androidx.startup's InitializationProvider
                    for (Element c : children(e)) {
                        boolean have = false;
                        for (Element x : children(existing))
                            if (x.getTagName().equals(c.getTagName()) && name(x).equals(name(c))) have = true;
                        // Only children missing from the existing element are added; the
                        // attributes of an existing child are never merged.
                        if (!have && !c.getAttributeNS(TOOLS_NS, "node").startsWith("remove"))
                            existing.appendChild(doc.importNode(c, true));
                    }
                }
            }
        }
        // Whitespace-only text from the parsed documents is removed so the indenting Transformer
        // alone decides the line breaks.
        stripBlankText(root);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
        StringWriter sw = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(sw));
        // The placeholder is replaced textually, everywhere it appears in the serialized manifest.
        Files.writeString(out, sw.toString().replace("${applicationId}", appPkg));
    }

    /**
     * Recurses into elements. next is read before removal so the walk carries on after a removed
     * node.
     */
    static void stripBlankText(Node n) {
        for (Node c = n.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
            else if (c.getNodeType() == Node.ELEMENT_NODE) stripBlankText(c);
            c = next;
        }
    }

    static void qualify(Element e, String pkg) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        // Only names starting with "." are prefixed; fully qualified and empty names stay as they
        // are.
        if (n.startsWith(".")) e.setAttributeNS(ANDROID_NS, "android:name", pkg + n);
    }

    /**
     * Gives an empty string, not null, when the element has no android:name, so comparisons need
     * no null check.
     */
    static String name(Element e) { return e.getAttributeNS(ANDROID_NS, "name"); }

    static boolean hasNamed(Element parent, String tag, String n) {
        for (Element x : children(parent)) if (x.getTagName().equals(tag) && name(x).equals(n)) return true;
        return false;
    }

    static Element first(Element p, String tag) {
        for (Element e : children(p)) if (e.getTagName().equals(tag)) return e;
        return null;
    }

    static List<Element> children(Element p) {
        List<Element> r = new ArrayList<>();
        // Direct element children only; text, comments and deeper descendants are skipped.
        for (Node c = p.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) r.add((Element) c);
        return r;
    }

    // ---------------------------------------------------------------- file helpers
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Entry paths are normalized and must stay under dir, so a name such as "../x"
                // raises an IOException instead of being written outside it.
                Path t = dir.resolve(e.getName()).normalize();
                if (!t.startsWith(dir)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                // Copies only the current entry's bytes; getNextEntry then moves the stream to the
                // following entry.
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips directory entries, the jar manifest and signature files, so those from one
                // jar are not mixed into the shared output directory.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path t = dir.resolve(n).normalize();
                if (!t.startsWith(dir)) throw new IOException("bad entry " + n);
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies every regular file under from to the same relative path under to. A missing source
     * does nothing, and with overwrite false an existing target is kept.
     */
    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> st = Files.walk(from)) {
            for (Path p : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Resolving the relative path as a string lets from and to belong to different
                // file systems.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.exists(t) && !overwrite) continue;
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> listFiles(Path d) throws IOException {
        // Regular files directly inside d, sorted by path so every run visits them in the same
        // order.
        try (Stream<Path> st = Files.list(d)) { return st.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static List<Path> xmlFiles(Path d) throws IOException {
        try (Stream<Path> st = Files.walk(d)) {
            // All .xml files at any depth, sorted, so rewrites and collected names come out in a
            // stable order.
            return st.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> st = Files.walk(p)) {
            // Reverse path order puts each child before its parent, so every directory is empty
            // when it is deleted.
            for (Path x : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
