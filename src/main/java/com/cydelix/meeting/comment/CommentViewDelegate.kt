/*
 * An empty subclass of BaseViewDelegate that inherits all its behavior unchanged.
 */
package com.cydelix.meeting.comment

import com.cydelix.components.base.BaseViewDelegate

class CommentViewDelegate: BaseViewDelegate()
