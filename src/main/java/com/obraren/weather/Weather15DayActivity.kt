package com.obraren.weather

import androidx.appcompat.app.AppCompatActivity

class Weather15DayActivity : AppCompatActivity()
