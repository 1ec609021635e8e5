// Stand-in for CardStackView's RewindAnimationSetting (com.yuyakaido.android.cardstackview), under its obfuscated name bi.d_2.
package bi;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** Direction, duration and easing of a rewind made in code: the card comes back from this side. */
public class d_2 {
    public final bi.b_2 direction;
    public final int duration;
    public final Interpolator interpolator;

    d_2(bi.b_2 direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /** Builds a rewind setting. */
    public static class b_2 {
        private bi.b_2 direction = bi.b_2.Bottom;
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

        public d_2 a() {
            return new d_2(direction, duration, interpolator);
        }
    }
}
