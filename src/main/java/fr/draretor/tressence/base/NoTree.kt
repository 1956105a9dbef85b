/*
 * A Timber tree that discards every log call it receives.
 */
package fr.draretor.tressence.base

import timber.log.Timber

class NoTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // this is intentional.
    }

}
