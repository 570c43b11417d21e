/*
 * Feeds ViewPager2 GreatDaysFragment pages, counted by the fragments list. createFragment builds a
 * new fragment and copies only the arguments of the entry at that position.
 */
package com.obraren.greatweather.page.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GreatDaysFrgAdapter(fragment: Fragment, fragments: List<GreatDaysFragment>) : FragmentStateAdapter(fragment) {

    var fragments: List<GreatDaysFragment> = fragments

    override fun createFragment(position: Int): Fragment {
        return GreatDaysFragment().apply { arguments = fragments[position].arguments }
    }

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }
}
