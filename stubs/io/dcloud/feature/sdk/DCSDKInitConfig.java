// Stand-in for the uni-app mini-program SDK's start options (capsule button, title bar font,
// running in the background, showing in the recent apps).
package io.dcloud.feature.sdk;

/**
 * Holds start options that become fixed at build(): the Builder gathers them, with the capsule
 * button and recents entry on and background running off by default, and the constructor copies
 * each into a final field.
 */
public class DCSDKInitConfig {

    final boolean capsule;
    final String menuDefFontSize;
    final String menuDefFontColor;
    final String menuDefFontWeight;
    final boolean enableBackground;
    final boolean uniMPFromRecents;

    private DCSDKInitConfig(Builder builder) {
        capsule = builder.capsule;
        menuDefFontSize = builder.menuDefFontSize;
        menuDefFontColor = builder.menuDefFontColor;
        menuDefFontWeight = builder.menuDefFontWeight;
        enableBackground = builder.enableBackground;
        uniMPFromRecents = builder.uniMPFromRecents;
    }

    public static class Builder {
        private boolean capsule = true;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private boolean enableBackground;
        private boolean uniMPFromRecents = true;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            menuDefFontWeight = weight;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            enableBackground = enable;
            return this;
        }

        public Builder setUniMPFromRecents(boolean fromRecents) {
            uniMPFromRecents = fromRecents;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
