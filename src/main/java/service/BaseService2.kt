package service

import ah.j0_2
import ah.k0_2
import ah.v0_2

/**
 * Each instance builds its own delegate when constructed.
 */
abstract class BaseService2 : j0_2 by k0_2.a(v0_2.c()) {

    /**
     * ServiceRegistry.stopAll calls this for every registered service.
     */
    open fun cancelScope() {
        k0_2.d(this, null, 1, null)
    }
}
