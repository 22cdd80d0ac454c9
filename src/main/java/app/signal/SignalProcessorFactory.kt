/*
 * Maps a SignalType to the processor that handles it. Every entry is referenced as a singleton
 * rather than constructed, so all dispatches for a type share one callback and one deferred flag.
 */
package app.signal

import com.sellelor.imlib.mgr.listener.SignalType
import com.sellelor.onemeeting.ucas.signal.ApproveStatusChangeProcessor
import com.sellelor.onemeeting.ucas.signal.ConfigChangeProcessor
import com.sellelor.onemeeting.ucas.signal.IdentityChangeProcessor
import com.sellelor.onemeeting.ucas.signal.ProfileChangeProcessor
import com.sellelor.onemeeting.ucas.signal.PropChangeProcessor
import com.sellelor.onemeeting.ucas.signal.VipChangeProcessor

class SignalProcessorFactory {

    companion object {

        /**
         * Types not listed return null, so callers must handle a signal that has no processor.
         */
        fun getProcessor(type: SignalType): DeferredMeetingProcessor? = when (type) {
            SignalType.VIP_CHANGE -> VipChangeProcessor
            SignalType.CONF_TICKET_CHANGE -> ConfTicketChangeProcessor
            SignalType.PROFILE_CHANGE -> ProfileChangeProcessor
            SignalType.PROP_CHANGE -> PropChangeProcessor
            SignalType.IDENTITY_CHANGE -> IdentityChangeProcessor
            SignalType.CONFIG_CHANGE -> ConfigChangeProcessor
            SignalType.LEAVE_OFFICE -> LeaveOfficeProcessor
            SignalType.USER_APPROVE_STATUS_CHANGE -> ApproveStatusChangeProcessor
            else -> null
        }
    }
}
