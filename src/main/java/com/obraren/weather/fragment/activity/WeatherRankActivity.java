package com.obraren.weather.fragment.activity;

import androidx.appcompat.app.AppCompatActivity;

public class WeatherRankActivity extends AppCompatActivity {
}
