/*
 * A fragment tied to AssetsViewModel and the assets layout binding whose view setup does nothing,
 * so it adds no behaviour of its own.
 */
package com.dl.guan.jz.ui.frag

import android.os.Bundle
import com.dl.guan.jz.app.base.BaseFragment
import com.dl.guan.jz.databinding.FragAssetsBinding
import com.dl.guan.jz.viewmodel.state.AssetsViewModel

class EmptyFrag : BaseFragment<AssetsViewModel, FragAssetsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
