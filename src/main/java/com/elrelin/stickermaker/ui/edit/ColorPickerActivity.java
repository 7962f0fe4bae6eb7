/*
 * Offers a grid of preset colors plus a free color dialog, and returns the chosen color as a
 * "#"-prefixed hex string under COLOR_KEY. onCreate reads the current color from the launching
 * intent, fills the preset list, shows the grid with a preview of the current color, and wires the
 * button that opens the dialog. A tap on a preset arrives in onColorPicked and a choice in the
 * dialog arrives in onColorSelected; both finish the screen with RESULT_OK.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.base.BaseActivity;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerActivity extends BaseActivity implements ColorAdapter.OnColorSelectedListener, ColorPickerDialogListener {

    public static final String COLOR_KEY = "KEY_COLOR";
    /**
     * Set from the launching intent and shown as the preview. It must hold a string that
     * Color.parseColor accepts, such as "#FF5252", because setupColorGrid parses it directly.
     */
    String selectedColor;
    /**
     * populateColors fills this once with 66 "#RRGGBB" codes, white first and black last, before
     * it is handed to the grid adapter.
     */
    List<String> colorHexCodes = new ArrayList<>();
    private RecyclerView colorRecyclerView;
    private ImageView colorPreview;

    private void populateColors() {
        colorHexCodes.add("#FFFFFF");
        colorHexCodes.add("#FF8A80");
        colorHexCodes.add("#FF5252");
        colorHexCodes.add("#FF1744");
        colorHexCodes.add("#D50000");
        colorHexCodes.add("#FF80AB");
        colorHexCodes.add("#FF4081");
        colorHexCodes.add("#F50057");
        colorHexCodes.add("#C51162");
        colorHexCodes.add("#EA80FC");
        colorHexCodes.add("#E040FB");
        colorHexCodes.add("#D500F9");
        colorHexCodes.add("#AA00FF");
        colorHexCodes.add("#B388FF");
        colorHexCodes.add("#7C4DFF");
        colorHexCodes.add("#651FFF");
        colorHexCodes.add("#6200EA");
        colorHexCodes.add("#8C9EFF");
        colorHexCodes.add("#536DFE");
        colorHexCodes.add("#3D5AFE");
        colorHexCodes.add("#304FFE");
        colorHexCodes.add("#82B1FF");
        colorHexCodes.add("#448AFF");
        colorHexCodes.add("#2979FF");
        colorHexCodes.add("#2962FF");
        colorHexCodes.add("#80D8FF");
        colorHexCodes.add("#40C4FF");
        colorHexCodes.add("#00B0FF");
        colorHexCodes.add("#0091EA");
        colorHexCodes.add("#84FFFF");
        colorHexCodes.add("#18FFFF");
        colorHexCodes.add("#00E5FF");
        colorHexCodes.add("#00B8D4");
        colorHexCodes.add("#A7FFEB");
        colorHexCodes.add("#64FFDA");
        colorHexCodes.add("#1DE9B6");
        colorHexCodes.add("#00BFA5");
        colorHexCodes.add("#B9F6CA");
        colorHexCodes.add("#69F0AE");
        colorHexCodes.add("#00E676");
        colorHexCodes.add("#00C853");
        colorHexCodes.add("#CCFF90");
        colorHexCodes.add("#B2FF59");
        colorHexCodes.add("#76FF03");
        colorHexCodes.add("#64DD17");
        colorHexCodes.add("#F4FF81");
        colorHexCodes.add("#EEFF41");
        colorHexCodes.add("#C6FF00");
        colorHexCodes.add("#AEEA00");
        colorHexCodes.add("#FFFF8D");
        colorHexCodes.add("#FFFF00");
        colorHexCodes.add("#FFEA00");
        colorHexCodes.add("#FFD600");
        colorHexCodes.add("#FFE57F");
        colorHexCodes.add("#FFD740");
        colorHexCodes.add("#FFC400");
        colorHexCodes.add("#FFAB00");
        colorHexCodes.add("#FFD180");
        colorHexCodes.add("#FFAB40");
        colorHexCodes.add("#FF9100");
        colorHexCodes.add("#FF6D00");
        colorHexCodes.add("#FF9E80");
        colorHexCodes.add("#FF6E40");
        colorHexCodes.add("#FF3D00");
        colorHexCodes.add("#DD2C00");
        colorHexCodes.add("#000000");
    }

    private void setupColorGrid() {
        ColorAdapter colorAdapter = new ColorAdapter(this);
        colorAdapter.setColors(colorHexCodes);
        colorAdapter.setListener(this);
        // With HORIZONTAL orientation the span count sets rows, not columns, so the grid is three
        // rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false);
        colorRecyclerView.setLayoutManager(layoutManager);
        colorRecyclerView.setAdapter(colorAdapter);
        colorPreview.setBackgroundColor(Color.parseColor(selectedColor));
    }

    private void onPickOtherClicked(View view) {
        showColorPickerDialog();
    }

    private void readIntentColor() {
        // The preset list is filled here so that it exists before setupColorGrid hands it to the
        // adapter.
        selectedColor = getIntent().getStringExtra(COLOR_KEY);
        populateColors();
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The dialog's int is ARGB, so the hex string includes alpha: 0xFF336699 becomes
        // "#ff336699", eight lowercase digits, unlike the six-digit preset codes.
        selectedColor = "#".concat(Integer.toHexString(color));

        Intent intent = new Intent();
        intent.putExtra(COLOR_KEY, selectedColor);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onColorPicked(String color) {
        Intent intent = new Intent();
        intent.putExtra(COLOR_KEY, color);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showColorPickerDialog() {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        // Presets are hidden and the alpha slider is shown. The dialog always opens on white, not
        // on the current color, and its choice comes back through onColorSelected.
        builder.setAllowPresets(false);
        builder.setShowAlphaSlider(true);
        builder.setColor(Color.WHITE);
        builder.show(ColorPickerActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_color_picker);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_color);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        colorRecyclerView = findViewById(R.id.recyclerView);
        colorPreview = findViewById(R.id.imgColor);
        readIntentColor();
        setupColorGrid();
        findViewById(R.id.btnPickOther).setOnClickListener(view -> onPickOtherClicked(view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up leaves without setting any result.
            super.onBackPressed();
        }
        return true;
    }
}
