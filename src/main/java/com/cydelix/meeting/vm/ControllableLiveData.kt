/*
 * Wraps MutableLiveData so postValue and setVal are dropped while inActive() is in effect;
 * active() reopens it, and it starts open.
 */
package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData

class ControllableLiveData<T> : MutableLiveData<T>() {

    private var active = true

    fun active(){
        active = true
    }

    fun inActive(){
        active = false
    }

    override fun postValue(value: T?) {
        if (active){
            super.postValue(value)
        }
    }

    fun setVal(value: T) {
        if (active){
            super.setValue(value)
        }
    }
}
