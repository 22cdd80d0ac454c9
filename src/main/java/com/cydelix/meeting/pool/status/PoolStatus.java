/*
 * Base for pool states. The public active check combines two subclass-defined checks with the team
 * setting from ConfigService. active() and inActive() set a protected flag that subclasses can
 * read.
 */
package com.cydelix.meeting.pool.status;

import com.cydelix.meeting.bizeditor.BizService;
import com.cydelix.service.ConfigService;

public abstract class PoolStatus {

    protected static final String TAG = "PoolStatus";

    protected boolean isActive = false;

    protected BizService bizService = BizService.INSTANCE;

    public final boolean isActive() {
        // A meeting match counts on its own, but a template match counts only for the main team.
        // For example, meeting false and template true gives true on the main team and false
        // otherwise.
        return isMeetingActive() || (ConfigService.INSTANCE.isMainTeam() && isTemplateActive());
    }

    public abstract boolean isMeetingActive();

    public abstract boolean isTemplateActive();

    public void active() {
        this.isActive = true;
    }

    public void inActive() {
        this.isActive = false;
    }

    @Override
    public String toString() {
        // Prints each state as its concrete subclass's simple name.
        return this.getClass().getSimpleName();
    }


}
