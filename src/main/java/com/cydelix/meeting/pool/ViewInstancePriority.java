package com.cydelix.meeting.pool;

import java.io.Serializable;

/**
 * 视图排序优先级，score 由 ViewInstancePriorityHelper 计算
 */
public class ViewInstancePriority implements Serializable {
    private int sequence;
    private int topIndex;
    private int inviteSpeaking;
    private int joinHost;
    private int weights;
    private int roleIndex;
    private double score;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getTopIndex() {
        return topIndex;
    }

    public void setTopIndex(int topIndex) {
        this.topIndex = topIndex;
    }

    public int getInviteSpeaking() {
        return inviteSpeaking;
    }

    public void setInviteSpeaking(int inviteSpeaking) {
        this.inviteSpeaking = inviteSpeaking;
    }

    public int getJoinHost() {
        return joinHost;
    }

    public void setJoinHost(int joinHost) {
        this.joinHost = joinHost;
    }

    public int getWeights() {
        return weights;
    }

    public void setWeights(int weights) {
        this.weights = weights;
    }

    public int getRoleIndex() {
        return roleIndex;
    }

    public void setRoleIndex(int roleIndex) {
        this.roleIndex = roleIndex;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public ViewInstancePriority copy() {
        ViewInstancePriority priority = new ViewInstancePriority();
        priority.sequence = sequence;
        priority.topIndex = topIndex;
        priority.inviteSpeaking = inviteSpeaking;
        priority.joinHost = joinHost;
        priority.weights = weights;
        priority.roleIndex = roleIndex;
        priority.score = score;
        return priority;
    }
}
