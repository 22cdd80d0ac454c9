/*
 * Orders view instances by role index ascending. Within one role, instances with a positive
 * topIndex come first, by descending topIndex. Otherwise they go by sequence when both weights are
 * non-negative, and by weights ascending when either is negative.
 */
package com.cydelix.meeting.pool.comparator;

import com.cydelix.meeting.pool.ViewInstance;
import com.cydelix.meeting.pool.ViewInstancePriority;

import java.util.Comparator;

/**
 * 用户自定义比较规则， 实现Comparator，重写compare方法吧
 * @ClassName: UserInstanceComparator
 *
 */
public class UserInstanceComparator implements Comparator<ViewInstance> {
    @Override
    public int compare(ViewInstance lhs, ViewInstance rhs) {
        return compareInstance(lhs, rhs);
    }

    public static int compareInstance(ViewInstance lhs, ViewInstance rhs) {
        ViewInstancePriority leftPriority = lhs.getPriority();
        ViewInstancePriority rightPriority = rhs.getPriority();
        int forward = leftPriority.getRoleIndex();
        int last = rightPriority.getRoleIndex();
        if (forward == last) {
            // 如果为上墙用户，按topIndex降序排列
            if (leftPriority.getTopIndex() > 0 || rightPriority.getTopIndex() > 0) {
                // With topIndex 3 on the left and 0 on the right this gives 0 - 3 = -3, so the
                // left instance sorts first.
                return rightPriority.getTopIndex() - leftPriority.getTopIndex();
            }
            // 权重都不为负时按sequence比较，否则按权重比较
            if (leftPriority.getWeights() >= 0 && rightPriority.getWeights() >= 0) {
                forward = leftPriority.getSequence();
                last = rightPriority.getSequence();
            } else {
                forward = leftPriority.getWeights();
                last = rightPriority.getWeights();
            }
        }
        // A negative result puts lhs before rhs; for role indexes 1 and 2 this returns -1.
        return forward - last;
    }
}
