/*
 * Function object that returns Modules.assist() on each call, possibly null.
 */
package com.cydelix.service

import com.cydelix.modules.Modules
import com.cydelix.modules.assist.IAssistProxy

internal object AssistProxyProvider : () -> IAssistProxy? {
    override fun invoke(): IAssistProxy? {
        return Modules.assist()
    }
}
