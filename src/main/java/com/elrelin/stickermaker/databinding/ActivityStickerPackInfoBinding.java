/*
 * Gives typed access to the activity_sticker_pack_info layout: a LinearLayout root and five
 * TextViews. inflate creates the view tree and passes it to bind, which resolves the five children
 * by id in a fixed order. bind either builds the instance or throws NullPointerException naming
 * the first id it cannot find. Callers then read the public final fields and call getRoot.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStickerPackInfoBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Holds the exact view passed to bind, which getRoot returns; each TextView is looked up from
   * it.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView licenseAgreement;

  @androidx.annotation.NonNull
  public final TextView privacyPolicy;

  @androidx.annotation.NonNull
  public final TextView sendEmail;

  @androidx.annotation.NonNull
  public final TextView trayIcon;

  @androidx.annotation.NonNull
  public final TextView viewWebpage;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityStickerPackInfoBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView licenseAgreement,
      @androidx.annotation.NonNull TextView privacyPolicy, @androidx.annotation.NonNull TextView sendEmail,
      @androidx.annotation.NonNull TextView trayIcon, @androidx.annotation.NonNull TextView viewWebpage) {
    this.rootView = rootView;
    this.licenseAgreement = licenseAgreement;
    this.privacyPolicy = privacyPolicy;
    this.sendEmail = sendEmail;
    this.trayIcon = trayIcon;
    this.viewWebpage = viewWebpage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @androidx.annotation.NonNull
  public static ActivityStickerPackInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done with addView
   * afterwards; attachToParent set to true with a null parent throws NullPointerException at
   * addView.
   */
  @androidx.annotation.NonNull
  public static ActivityStickerPackInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_pack_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is license_agreement, privacy_policy, send_email, tray_icon, view_webpage; if
   * both privacy_policy and tray_icon are absent, the error names privacy_policy because it is
   * checked first.
   */
  @androidx.annotation.NonNull
  public static ActivityStickerPackInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.license_agreement;
      TextView licenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreement == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.send_email;
      TextView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.tray_icon;
      TextView trayIcon = ViewBindings.findChildViewById(rootView, id);
      if (trayIcon == null) {
        break missingId;
      }

      id = R.id.view_webpage;
      TextView viewWebpage = ViewBindings.findChildViewById(rootView, id);
      if (viewWebpage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityStickerPackInfoBinding((LinearLayout) rootView, licenseAgreement,
          privacyPolicy, sendEmail, trayIcon, viewWebpage);
    }
    // The message gives the full resource name of the id that failed, taken from the id local,
    // which was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
