/*
 * A dialog of four option rows. Rows 1, 2 and 4 get listener classes built with this dialog, while
 * row 3's handler is written inline. The selection lives in selectedIndex and is shown on the four
 * ImageView fields.
 */
package com.obraren.greatweather.page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obraren.greatweather.R;

import unnamed.FamilyDialogClickListener;
import unnamed.FamilyDialogClickListener2;
import unnamed.GreatFamilyDialogClickListener;

/**
 * 四选一的弹窗：点一行即选中它，其余取消
 */
public class GreatFamilyDialog extends Dialog {

    /**
     * Stays 0 until an option is handled; option 3 stores 3.
     */
    public int selectedIndex;
    /**
     * Assigned in onCreate, so null before the dialog is first shown.
     */
    public ImageView ivSelect1;
    public ImageView ivSelect2;
    public ImageView ivSelect3;
    public ImageView ivSelect4;

    public GreatFamilyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.great_family_dialog);
        ivSelect1 = findViewById(R.id.iv_select1);
        ivSelect2 = findViewById(R.id.iv_select2);
        ivSelect3 = findViewById(R.id.iv_select3);
        ivSelect4 = findViewById(R.id.iv_select4);
        findViewById(R.id.rl_option1).setOnClickListener(new GreatFamilyDialogClickListener(this));
        findViewById(R.id.rl_option2).setOnClickListener(new FamilyDialogClickListener(this));
        findViewById(R.id.rl_option3).setOnClickListener(v -> {
            selectedIndex = 3;
            ivSelect3.setImageResource(R.drawable.hp_select);
            // Resource id 0 clears the image, so only option 3 keeps its mark.
            ivSelect1.setImageResource(0);
            ivSelect2.setImageResource(0);
            ivSelect4.setImageResource(0);
        });
        findViewById(R.id.rl_option4).setOnClickListener(new FamilyDialogClickListener2(this));
    }
}
