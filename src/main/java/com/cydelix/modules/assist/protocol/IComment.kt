/*
 * Marker interface for payloads that can be carried inside a CommentExt.
 */
package com.cydelix.modules.assist.protocol

interface IComment {
}
