/*
 * Adds nothing to ExitVoice and reads only the four inherited exit keys.
 */
package nav.voice;

public final class SimpleExitVoice extends ExitVoice {

}
