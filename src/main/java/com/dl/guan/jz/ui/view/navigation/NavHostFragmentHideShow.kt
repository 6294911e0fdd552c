/*
 * A NavHostFragment that swaps in FragmentNavigatorHideShow as its fragment navigator, giving it
 * the child fragment manager and a container id.
 */
package com.dl.guan.jz.ui.view.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.dl.guan.jz.R

class NavHostFragmentHideShow : NavHostFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    /**
     * An id of 0 or -1 (View.NO_ID) means the fragment has no usable container id, so the fixed
     * nav_host_fragment_container id is used instead.
     */
    fun getContainerId() =
        if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
}
