package com.sellelor.common.base

import ah.j0_2
import ah.k0_2
import androidx.fragment.app.Fragment
import com.sellelor.common.mvvm.mvvm.IMvmFragment

/**
 * k0_2.b() is called once per fragment instance to supply j0_2.
 */
abstract class BaseMvmFragment : Fragment(), IMvmFragment, j0_2 by k0_2.b()
