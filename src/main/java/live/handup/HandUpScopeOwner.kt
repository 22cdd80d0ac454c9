package live.handup

import ah.j0_2
import ah.k0_2
import ah.v0_2

/**
 * Each instance creates its own scope once, at construction.
 */
abstract class HandUpScopeOwner {
    private val scope: j0_2 = k0_2.a(v0_2.c())

    companion object

}
