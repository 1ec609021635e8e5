// Stand-in for CardStackView's SwipeAnimationSetting (com.yuyakaido.android.cardstackview), under its obfuscated name bi.f_2.
package bi;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** Direction, duration and easing of a swipe made in code. */
public class f_2 {
    public final bi.b_2 direction;
    public final int duration;
    public final Interpolator interpolator;

    f_2(bi.b_2 direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /** Builds a swipe setting. */
    public static class b_2 {
        private bi.b_2 direction = bi.b_2.Right;
        private int duration = bi.c.Normal.duration;
        private Interpolator interpolator = new LinearInterpolator();

        public b_2 b(bi.b_2 direction) {
            this.direction = direction;
            return this;
        }

        public b_2 c(int duration) {
            this.duration = duration;
            return this;
        }

        public b_2 d(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public f_2 a() {
            return new f_2(direction, duration, interpolator);
        }
    }
}
