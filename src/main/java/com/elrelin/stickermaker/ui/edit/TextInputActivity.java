/*
 * Edits the text of a sticker and returns it to the caller. The field is prefilled from the
 * incoming extra, and a single OK action in the toolbar checks the text before returning it.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;


import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.databinding.ActivityTextInputBinding;
import com.personal.sticker.maker.wastickerapps.R;

/**
 * Types the text of a text sticker, prefilled with "key_text" when editing one; done returns it
 * under "key_text".
 */
public class TextInputActivity extends BaseActivity {
    private ActivityTextInputBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        String text = getIntent().getStringExtra("key_text");
        if (text != null) {
            binding.editText.setText(text);
            // Puts the caret after the prefilled text so typing continues it.
            binding.editText.setSelection(text.length());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The framework id button1 is reused as this item's id, and onOptionsItemSelected matches
        // on it.
        menu.add(Menu.NONE, android.R.id.button1, Menu.NONE, android.R.string.ok)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.button1) {
            String text = binding.editText.getText().toString();
            // Text that is empty after trimming is refused without feedback and the screen stays
            // open. Otherwise the untrimmed text is returned, so "  hi " keeps its spaces.
            if (text.trim().isEmpty()) return true;
            setResult(RESULT_OK, new Intent().putExtra("key_text", text));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
