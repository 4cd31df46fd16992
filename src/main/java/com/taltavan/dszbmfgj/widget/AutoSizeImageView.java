/*
 * An image view whose setPolicy merges int flags into one of two sizing choices: a four-edge
 * SizePolicy, or a fixed-width versus fixed-height mode. It then requests a redraw and a relayout.
 * Bits 0x1, 0x2, 0x4 and 0x8 select the left, right, top and bottom edges. Bits 0x30 select the
 * mode.
 */
package com.taltavan.dszbmfgj.widget;

import android.graphics.Canvas;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoSizeImageView extends AppCompatImageView {

    /**
     * Written only by the mode branch of setPolicy. The edge-flag branch leaves its previous value
     * in place.
     */
    public boolean fixedWidth;
    /**
     * 图片尺寸策略
     */
    @Nullable
    public SizePolicy policy;

    /**
     * 尺寸策略
     */
    public static class SizePolicy {
        public final boolean left;
        public final boolean right;
        public final boolean top;
        public final boolean bottom;

        /**
         * Instances are created only by setPolicy in the enclosing class.
         */
        private SizePolicy(boolean left, boolean right, boolean top, boolean bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }

    public void setPolicy(int... policyFlags) {
        // With no flags passed, nothing changes and no relayout is requested.
        if (policyFlags.length > 0) {
            int flag = policyFlags[0];
            for (int index = 1; index < policyFlags.length; index++) {
                flag = flag | policyFlags[index];
            }
            // Example: setPolicy(0x1) has no mode bits, so left is true and right is false. No
            // vertical edge was given, so top and bottom both become true, giving SizePolicy(true,
            // false, true, true).
            if (0 == (flag & 0x00000030)) {
                // 未指定宽高模式，按四边标志处理
                boolean left = 0 != (flag & 0x00000001);
                boolean right = 0 != (flag & 0x00000002);
                boolean top = 0 != (flag & 0x00000004);
                boolean bottom = 0 != (flag & 0x00000008);

                if (left || right) {
                    // 已指定水平方向
                } else {
                    // 未指定水平方向时，左右都占满
                    left = right = true;
                }

                if (top || bottom) {
                    // 已指定垂直方向
                } else {
                    // 未指定垂直方向时，上下都占满
                    top = bottom = true;
                }
                policy = new SizePolicy(left, right, top, bottom);
            } else {
                // 指定了宽高模式
                policy = null;

                // 0x20 gives fixed width and 0x30 gives fixed height, both with a null policy.
                // 0x10 alone falls through to a policy that fills all four edges.
                if (0x00000020 == (flag & 0x00000030)) {
                    // 等宽，高任意
                    fixedWidth = true;
                } else if (0x00000030 == (flag & 0x00000030)) {
                    // 等高，宽任意
                    fixedWidth = false;
                } else {
                    // 四边占满
                    policy = new SizePolicy(true, true, true, true);
                }

            }
            invalidate();
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        throw null;
    }

    protected AutoSizeImageView() {
        super(null);
    }
}
