package com.starbaba.template.module.wallpaper;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.starbaba.template.databinding.ActivityWallPaperAnimBinding;

import unnamed.LaunchClickListener;
import unnamed.WallPaperAnimStarter;

/**
 * 动态壁纸页: the cover slides away, then Android is asked to set the live wallpaper; the entry goes on to the launch page.
 */
public class WallPaperAnimActivity extends AppCompatActivity {
    public static int clinitTrigger;

    public ActivityWallPaperAnimBinding binding;
    public ObjectAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallPaperAnimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvEnter.setOnClickListener(new LaunchClickListener(this));
        binding.animView.post(new WallPaperAnimStarter(this));
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDestroy();
    }
}
