/*
 * Plays audio through five MediaPlayer slots and a SoundPool. Slot 0 holds the background music,
 * slots 1 to 4 take turns in playSound, and the SoundPool holds numbered effects loaded after
 * initSE. Volumes are 0 to 100, turned into 0.0 to 1.0 gains, and every file is found by name
 * among the "drawable" resources. Failures in music and sound playback are caught and ignored.
 */
package syronor.hitpoint.rustgolem;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

public class hpLib_Audio implements MediaPlayer.OnCompletionListener {
  private Context context;

  private boolean noSe = false;
  public boolean suspendNow = false;
  /**
   * Five entries: index 0 is the music, indexes 1 to 4 are the rotating sound slots.
   */
  private MediaPlayer[] player = new MediaPlayer[SOUND_AP_MAX + 1];
  private int nowUseSound;
  private int bgmVolume;
  private int soundVolume;
  private SoundPool spool;
  private int[] seIDs;
  private int[] ssID;
  private int seMaxNumber;

  Vibrator vibrator;
  private static final int SOUND_AP_MAX = 4;

  public int currentPos;

  public hpLib_Audio(Context _c) {
    context = _c;
    nowUseSound = 0;
    bgmVolume = 100;
    soundVolume = 100;
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }
  public void release() {
    for (int i = 0; i < SOUND_AP_MAX + 1; i++) {
      if (player[i] != null) {
        player[i].stop();
        player[i].setOnCompletionListener(null);
        player[i].release();
        player[i] = null;
      }
    }
  }
  public void vibration(int time) {
    vibrator.vibrate(time);
  }
  public void setBGMVolume(int volume) {
    bgmVolume = volume;
    // Applies to the playing music at once and to later tracks; for example, 50 becomes a gain of
    // 0.5f on both channels.
    if (player[0] != null) player[0].setVolume(volume / 100.0f, volume / 100.0f);
  }
  public void setSEVolume(int volume) {
  }
  public void setSoundVolume(int volume) {
    soundVolume = volume;
    for (int i = 1; i < SOUND_AP_MAX + 1; i++) {
      if (player[i] != null) player[i].setVolume(volume / 100.0f, volume / 100.0f);
    }
  }
  // -----------------------------------------------------------------------------
  // BackGroungSound
  // 0 : ループ
  // 1 : 抜ける
  // -----------------------------------------------------------------------------
  public void playBGM(String musicFile, int count) {
    playBGM(musicFile, count, 0);
  }
  public void playBGM(String musicFile, int count, int seekPos) {
    try {
      // The old track is stopped even while suspended, but no new track starts then.
      stopBGM();
      if (suspendNow) return;
      // An unknown name gives id 0, and MediaPlayer.create then returns null, so seekTo throws and
      // the catch leaves player[0] null.
      int resID = context.getResources().getIdentifier(musicFile, "drawable", context.getPackageName());
      player[0] = MediaPlayer.create(context, resID);
      player[0].seekTo(seekPos);
      player[0].start();
      player[0].setVolume(bgmVolume / 100.0f, bgmVolume / 100.0f);
      // With count 0, onCompletion restarts the track from the start; any other count plays it
      // once.
      if (count == 0) player[0].setOnCompletionListener(this);
    } catch (Exception e) {
    }
  }
  public void stopBGM() {
    if (player[0] != null) {
      try {
        player[0].stop();
        player[0].setOnCompletionListener(null);
        player[0].release();
        player[0] = null;
      } catch (Exception e) {
      }
    }
  }
  public int getCurrentPosition() {
    return (player[0] != null) ? player[0].getCurrentPosition() : 0;
  }
  // -----------------------------------------------------------------------------
  // SoundEffect
  // -----------------------------------------------------------------------------
  public void playSound(int pri, String musicFile) {
    try {
      // nowUseSound cycles from 0 to 3, so slots 1 to 4 are used in turn. A slot's previous sound
      // is cut off, so at most four sounds overlap.
      if (player[nowUseSound + 1] != null) {
        player[nowUseSound + 1].stop();
        player[nowUseSound + 1].release();
        player[nowUseSound + 1] = null;
      }
    } catch (Exception e) {
    }
    try {
      int resID = context.getResources().getIdentifier(musicFile, "drawable", context.getPackageName());
      player[nowUseSound + 1] = MediaPlayer.create(context, resID);
      player[nowUseSound + 1].start();
      player[nowUseSound + 1].setVolume(soundVolume / 100.0f, soundVolume / 100.0f);
      // The index advances only after create and start succeed; a failed load leaves the same slot
      // for the next call.
      nowUseSound++;
      if (nowUseSound >= SOUND_AP_MAX) nowUseSound = 0;
    } catch (Exception e) {
    }
  }
  public void initSE(int sNumber) {
    // At most 10 effect streams play at once.
    spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    seMaxNumber = sNumber;
    seIDs = new int[seMaxNumber];
    ssID = new int[seMaxNumber];
    for (int i = 0; i < seMaxNumber; i++) {
      seIDs[i] = -1;
      ssID[i] = -1;
    }
  }
  public void loadSE(String[] fileName, int offset, int length) {
    if (!noSe) {
      for (int i = offset; i < offset + length; i++) {
        if (i >= seMaxNumber) break;
        // Indexes already loaded or beyond seMaxNumber are skipped, and fileName uses the same
        // index as seIDs.
        if (seIDs[i] < 0) {
          int resID = context.getResources().getIdentifier(fileName[i], "drawable", context.getPackageName());
          seIDs[i] = spool.load(context, resID, 1);
        }
      }
    }
  }
  public void playSE(int number) {
    if (!noSe && seIDs != null) {
      // Plays once at normal rate with priority 0, keeping the stream id so stopSE can stop it.
      ssID[number] = spool.play(seIDs[number], soundVolume/100.0f, soundVolume/100.0f, 0, 0, 1.0f);
    }
  }
  public void stopSE(int number) {
    if (seIDs != null && ssID[number] >= 0) spool.stop(ssID[number]);
  }
  public void stopAllSE() {
    if (seIDs != null) {
      for (int i = 0; i < seMaxNumber; i++) {
        if (ssID[i] >= 0) spool.stop(ssID[i]);
      }
    }
  }
  public void releaseSE() {
    if (spool != null) {
      for (int i = 0; i < seMaxNumber; i++) {
        if (seIDs[i] >= 0) spool.unload(seIDs[i]);
      }
      spool.release();
    }
  }
  @Override
  public void onCompletion(MediaPlayer MediaPlayer) {
    // Called when the music ends with count 0, rewinding and restarting it to loop.
    if (player[0] != null) {
      try {
        player[0].seekTo(0);
        player[0].start();
      } catch (Exception e) {
      }
    }
  }
}
