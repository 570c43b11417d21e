/*
 * Parses one sound element and later plays it. parse reads the sound attribute, prefixes it with
 * the deployer's resourcePath and asks the SoundManager to load it. It then reads the optional
 * volume, loop and keepCur attributes, keeping the defaults when they are absent. apply passes
 * whatever parse stored to playSound.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SoundElementHandler extends BaseTagParser {
    public String sound; // 音效
    public float volume = 1.0f; // 音量
    public boolean loop = false; // 单次播放还是循环播放
    public boolean keepCur = false;

    public SoundElementHandler(BinderRegistry xmlSoundDeployer) {
        super(xmlSoundDeployer);
    }

    @Override
    public void apply() {
        ((SoundManager) deployer.soundSensorView).playSound(sound, volume, loop, keepCur);
    }

    @Override
    public boolean parse(XmlPullParser parser, String localName) {
        try {
            sound = parser.getAttributeValue(null, "sound");
            // An element without a sound attribute is rejected and nothing is loaded.
            if (sound == null) return false;
            sound = deployer.resourcePath + sound;
            ((SoundManager) deployer.soundSensorView).loadSound(sound);

            String value = parser.getAttributeValue(null, "volume");
            if (value != null) {
                volume = Float.parseFloat(value);
            }

            value = parser.getAttributeValue(null, "loop");
            if (value != null) {
                loop = Boolean.parseBoolean(value);
            }

            value = parser.getAttributeValue(null, "keepCur");
            if (value != null) {
                keepCur = Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            // A value that is not a number, such as volume="loud", ends here and returns false. By
            // then the sound is already loaded and the earlier fields are set.
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
