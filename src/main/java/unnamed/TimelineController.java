/*
 * Drives the playback timeline overlay. On load it resolves the selected feature, finds the
 * progress bar, marker, time labels and scene number in the presentation, attaches a
 * PlaybackListener and creates any missing timers. Rate-change, pop-up and key events then decide
 * when the overlay is shown or hidden. Showing it refreshes the UI from the player's media time
 * and starts timer1, whose ticks keep the UI updated while it is visible; the timeout and hide
 * timers hide it later. currentRate, isPopUpDisplayed and startWaitMediaTime are shared between
 * handlers under synchronized(this). timeline_onLoad must run first because it builds the controls
 * and timers the other handlers use, and timeline_onUnload stops those timers and drops them.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.Hashtable;

import com.a24.common.profile6.ToneMappingManager;

/**
 * Class code for behaviour control of the
 * Timeline
 */
public class TimelineController extends TimelineBaseControl{
	private ProgressBar progressBar;

	private Maintenance timer; 

	private TextLabel currentTimeControl; 
	private MenuButton progressMark; 

	/**
	 * Zero-based index into the feature's chapter times; updateChapterMark changes it and
	 * updateChapterNumber displays it as currentChapter + 1.
	 */
	protected int currentChapter=0;
	/**
	 * Set on load to the player's start mark minus one, then to the number carried by each
	 * MarkEvent.
	 */
	protected int lastMarkNumber =-1;
	protected long lastChapterSkipTime=-1;
	/**
	 * Media time at which the last pause was handled, or -1; the rate-0 branch compares against it
	 * so that a repeated pause at the same position does not reopen the overlay.
	 */
	protected long startWaitMediaTime=-1;
	/**
	 * One billion; used as timer1's period and as how far a new pause must be from
	 * startWaitMediaTime before the overlay is shown again.
	 */
	protected static final long MEDIA_SECOND=1000*1000*1000;
	protected boolean firstPositionChange;
	
	/**
	 * Last rate seen: 0 means paused, a value from -1.5 to 1.5 lets the overlay time out, and
	 * anything beyond keeps it up with no timeout.
	 */
	private  float currentRate;
	/**
	 * Period given to both timeOutTimer and requestHideTimelineTimer.
	 */
	private static final int TIMEOUT_TIMER=3000;
	/**
	 * While true, showTimeline returns without showing anything.
	 */
	private boolean isPopUpDisplayed=false;
	private Maintenance  timeOutTimer;
	private Maintenance  hideTimelineTimer;
	private Maintenance requestHideTimelineTimer; 
	
	/**
	 * System time of the last rate change, or -1; requestTimelineHide compares it with
	 * lastChapterSkipTime.
	 */
	private long startTime=-1;
	PlaybackListener listener;

	private int endChapterMarkNumber;
	/**
	 * The marker's x at load; updateUI places the marker as an offset from this base.
	 */
	private int progressMarkInitialRelativeX=0;
	
	private DrawableControl chapterNormalIndicator;
	private DrawableControl chapterSelectedIndicator; 
	protected ListContainer sceneThumbnail;
	protected DrawableControl sceneNumber;
	protected int thumbnailBGWidth;
	protected Title feature;
	private boolean isMediaPresentedReceived=false;
	protected Hashtable mControlGroupsMap = new Hashtable<>();
	protected Hashtable mControlInfoMap = new Hashtable<>();
	public void timeline_onLoad(Object sender, Object e) {
		
		firstPositionChange=true;
		isMediaPresentedReceived=false;
		feature=ContentManager.getInstance().getTitle(MenuState.getSelectedFeatureId());
		initialize();
		// Hidden before the controls are read, so the overlay starts off and can appear only
		// through showTimeline.
		presentation.setVisible(false); 
		Logger.log("Time Line Not Visible 1");
		initControls();
		
		initChapters();
		
		updateChapterNumber();
		
		
		// Read right after initControls and before any updateUI call; updateUI sets the marker's x
		// from this base, so reading it later would stack offsets.
		progressMarkInitialRelativeX =progressMark.getRelativeX();
		listener=new PlaybackListener("playbackListener");
		listener.attach(presentation);
		
		presentation.setActive(false);

		// Each timer is built only when null, so a load that follows timeline_onUnload, which
		// nulls them, creates fresh ones.
		if (timer==null)
			timer = new Maintenance("timer1", MEDIA_SECOND, -1, true);

		if (timeOutTimer==null)
			timeOutTimer = new Maintenance("timeOutTimer", (TIMEOUT_TIMER), 1, false);
		if (hideTimelineTimer==null)
			hideTimelineTimer = new Maintenance("hideTimelineTimer", 400, 1, false);
		if (requestHideTimelineTimer==null)
			requestHideTimelineTimer = new Maintenance("requestHideTimelineTimer", TIMEOUT_TIMER, 1, false);
			// Runs on every load, not only when the last timer is created.
			adjustSceneNumberPosition();
		
		// If the load event already reports media presented, the overlay is shown at once instead
		// of waiting for a rate change.
		if (e instanceof PlaybackEvent)
		{
			if (((PlaybackEvent)e).mediaPresented) 
				{
					isMediaPresentedReceived=true;
					showTimeline();
					
				}
				
		}
	}
	protected void adjustSceneNumberPosition() {
		// Any failure in this method, such as a missing scene number bitmap, is swallowed so
		// loading goes on.
		try
		{
			Bitmap sceneNumberBitmap=sceneNumber.getBitmap();
			
			// re center the scene number to middle
			setSceneNumberPosition(sceneNumberBitmap);
			try
			{
				// Puts a clone of the re-centred bitmap back on the control.
				sceneNumber.setBitmap((Bitmap)sceneNumberBitmap.clone());
			}
			catch(CloneNotSupportedException e)
			{
				e.printStackTrace();
			}
		} catch(Exception e){}
	}
	private void initChapters()
	{
	}
	protected void initScenes()
	{
		// One thumbnail per chapter time, so the "ss_group" bitmaps must number at least the
		// chapter count, or thumbNails[i] throws.
		Bitmap[] thumbNails=ResourceLoader.loadBitmaps("ss_group");
		
		for (int i=0;i<feature.getChapterTimes().length;i++)
		{
			MenuButton m=new DrawableControl("scene_thumbnail_"+i, thumbNails[i].getWidth(), thumbNails[i].getHeight(), thumbNails[i]);
			sceneThumbnail.addControl(m);
			m.attach(DisplayManager.getInstance());
		}
	}
	private void initialize()
	{
		// The mark list must be non-empty; the number of its last entry becomes
		// endChapterMarkNumber.
		ChapterMark marks[]=feature.getPlaylist().getMarkInfo();
		endChapterMarkNumber=marks[marks.length-1].number;
		currentChapter=0;
		lastMarkNumber=PlayerManager.getInstance().getCurrentPlayer().getStartMark()-1;
		lastChapterSkipTime=-1;
		startWaitMediaTime=-1;

		currentRate = 1.0f;
		isPopUpDisplayed=false;
		startTime=-1;
	}
	
	/**
	 * Hides with includingToneMapping true, so the tone mapping mode is left unchanged, and plays
	 * the open sound only when something was visible; the pop-up flag is set either way.
	 */
	public void timeline_onPopUpOpening(Object sender, Object e) {
		synchronized(this)
		{
			if(presentation.isVisible() )
			{
				hideTimeline(true);
				SoundPlayer.play(MenuState.SOUND_POPUP_OPEN);
			}
			isPopUpDisplayed=true;
			
			
			
		}
	}
	
	public void timeline_onPopUpClosed(Object sender, Object e) {
		
		
		synchronized(this)
		{
			isPopUpDisplayed=false;
			
			// Reopens only when paused or when the rate is beyond ±1.5, for example -2.0; at
			// normal speed the overlay stays closed.
			if ((currentRate ==0 )  || (currentRate <-1.5) || (currentRate>1.5))
			{
				showTimeline();
				// This must follow showTimeline, which resets startWaitMediaTime to -1; recording
				// the time afterwards stops the next rate-0 event at this position from reshowing
				// the overlay.
				if (currentRate ==0 ) 
					startWaitMediaTime=PlayerManager.getInstance().getCurrentPlayer().getPlaylistMediaTime();
			}
		}
	}
	
	/**
	 * Find all Menu controls that has to be operated 
	 * on 
	 */
	protected void initControls()
	{
		// Each lookup falls back to a second id when the first is not found; currentTimeControl
		// must resolve, because setText is called on it straight away.
		progressBar=(ProgressBar)presentation.findControl("progress");		
		if (progressBar==null)
			progressBar=(ProgressBar)presentation.findControl("timeline_progress");		
		
		progressMark=presentation.findControl("timeline_arrow");
			if (progressMark==null)
				progressMark=presentation.findControl("timeline_marker");
			
			
		currentTimeControl=(TextLabel)presentation.findControl("current_media_time");
		if (currentTimeControl==null)
			currentTimeControl=(TextLabel)presentation.findControl("currentTime");
		// updateContentDuration may write to currentTimeControl, so it has to come after that
		// lookup.
		updateContentDuration(PlayerManager.getInstance().getCurrentPlayer().getPlaylistMediaTime());
		currentTimeControl.setText( SoundPlayer.formatTime(new Long(PlayerManager.getInstance().getCurrentPlayer().getPlaylistMediaTime()), false));
		sceneThumbnail=(ListContainer)presentation.findControl("scene_thumbnail" );
		// This is the same id the marker tries first.
		sceneNumber=(DrawableControl)presentation.findControl("timeline_arrow");
		presentation.invalidate();
	}

	public void timeline_onKeyPressed(Object sender, Object e){
		if (e!=null && e instanceof KeyEvent)
		{
			// Numpad digits, top-row digits, Enter, Down, Left, Right and option keys 1 to 4 all
			// reach onResetKeysPressed; Up does so only while the overlay is visible.
			if (((KeyEvent)e).getKeyCode()>=KeyEvent.VK_NUMPAD0 && ((KeyEvent)e).getKeyCode()<=KeyEvent.VK_NUMPAD9)
			{
				onResetKeysPressed();
			}
			if (((KeyEvent)e).getKeyCode()>=KeyEvent.VK_0 && ((KeyEvent)e).getKeyCode()<=KeyEvent.VK_9)
			{
				onResetKeysPressed();
			}
			
			if (((KeyEvent)e).getKeyCode()==KeyEvent.VK_ENTER)
				onResetKeysPressed();
			
			
			if (((KeyEvent)e).getKeyCode()==KeyEvent.VK_DOWN)
				onResetKeysPressed();
			if (((KeyEvent)e).getKeyCode()==KeyEvent.VK_UP && presentation.isVisible())
				onResetKeysPressed();
			if (((KeyEvent)e).getKeyCode()==KeyEvent.VK_RIGHT)
				onResetKeysPressed();
			if (((KeyEvent)e).getKeyCode()==KeyEvent.VK_LEFT)
				onResetKeysPressed();
			
			if (((KeyEvent)e).getKeyCode()==KeyCodes.KEY_OPTION_1)
				onResetKeysPressed();
			if (((KeyEvent)e).getKeyCode()==KeyCodes.KEY_OPTION_2)
				onResetKeysPressed();
			if (((KeyEvent)e).getKeyCode()==KeyCodes.KEY_OPTION_3)
				onResetKeysPressed();
			if (((KeyEvent)e).getKeyCode()==KeyCodes.KEY_OPTION_4	)
				onResetKeysPressed();
		}
	}
	
	/**
	 * Acts only while paused: a visible overlay gets its timeout restarted for another full
	 * period, and a hidden one is shown. At any other rate, keys do nothing here.
	 */
	protected void onResetKeysPressed()
	{
		synchronized(this)
		{
			if (currentRate==0.0f)
			{
				if (presentation.isVisible())
				{
					Logger.log(" Stopping Time Out Timer");
					timeOutTimer.stop();
					Logger.log("Starting Time out Timer ");
					timeOutTimer.start(presentation);
				}
				else
					showTimeline();
			}
		}
	}
	public void timeline_onPrimaryAudioChange(Object sender, Object e) {
		onResetKeysPressed();
	}
	
	public void timeline_onSubtitleChange(Object sender, Object e) {
		onResetKeysPressed();
	}
	public void timeline_onSubtitleFlagChange(Object sender, Object e) {
		onResetKeysPressed();
	}
	public void playbackListener_onMediaStart(Object sender, Object e) {
		synchronized(this)
		{
			isMediaPresentedReceived=true;
		}
		
	}
	
	public void playbackListener_onMarkReached(Object sender, Object e) {
	}

	public void timeline_onUserEvent(Object sender, Object e) {
		if (e instanceof MarkEvent)
		{
			lastMarkNumber=((MarkEvent)e).getMarkNumber();
		}
		else if (e instanceof UserEvent)
		{
		}
	}
	
	public void playbackListener_onRateChangeEvent(Object sender, Object e) {
		// The new rate arrives as a Float; the timing log and startTime are updated before the
		// lock is taken.
		float toRate = ((Float)e).floatValue();
		
		if (startTime!=-1)
			Logger.log(" From Rate "+currentRate+"  to "+toRate+"  In "+(System.currentTimeMillis()-startTime),5);
		startTime=System.currentTimeMillis();
		Logger.log("Rate change event to :"+toRate+" @"+startTime,88);

		
		synchronized(this)
		{
			Logger.log("On Rate Change "+toRate+"  "+currentRate);
			// A repeated event with the same rate is ignored, so visibility and startWaitMediaTime
			// are not touched twice.
			if (toRate==currentRate)
				return;
			currentRate = toRate;
			
			// On a return to rate 1.0, a visible overlay gets a delayed hide, and a hidden one is
			// shown and later hidden by its timeout.
			if( toRate ==1.0f  )
			{
				if (presentation.isVisible()) 
					requestTimelineHide();
				else
					showTimeline();
			}
			else if (toRate==0.0f )
			{
				long mediaTime=PlayerManager.getInstance().getCurrentPlayer().getPlaylistMediaTime();
			
				// Example: paused at T, resumed, then paused again within MEDIA_SECOND of T, and
				// the overlay is not reshown; pausing at T + 2 * MEDIA_SECOND shows it.
				if (startWaitMediaTime==-1|| Math.abs(mediaTime-startWaitMediaTime) > TimelineController.MEDIA_SECOND )
				{
					showTimeline();
				}
				startWaitMediaTime=mediaTime;
				
			}
			
			else 
			{
				// Example: 0.5 or -1.0 hide the overlay; 2.0 or -4.0 show it, and because those
				// rates lie outside the band no timeout is started.
				if (toRate >=-1.5  && toRate <=1.5)
				{
					if (presentation.isVisible())
						hideTimeline(false);
				}
				else
				{
					showTimeline();
				}
			}
		}
	}
	private void requestTimelineHide()
	{

		Logger.log("Request hide timeline l1",88);
		// The delayed hide is skipped when lastChapterSkipTime is set and this rate change came
		// within 400 of it.
		if (lastChapterSkipTime==-1 || ((startTime- lastChapterSkipTime) > 400))
		{
			Logger.log("Request hide timeline l2",88);
			// Stopping before starting restarts the period instead of running the timer twice.
			requestHideTimelineTimer.stop();
			requestHideTimelineTimer.start(presentation);
		}
	}
	
	
	private void showTimeline(){
		// Pending hides are cancelled first so they cannot undo this show.
		hideTimelineTimer.stop();
		requestHideTimelineTimer.stop();
		long  mediaTime;
		synchronized(this)
		{ 
			if (isPopUpDisplayed)
				return;
			startWaitMediaTime=-1;
			// Already visible: only the timeout is restarted, and only within the ±1.5 band;
			// nothing is redrawn.
			if (presentation.isVisible())
			{
				if ((currentRate >=-1.5  && currentRate <=1.5)  )
				{
					timeOutTimer.stop();
					timeOutTimer.start(presentation);
				}
				return;
			}
	
			
			
			mediaTime= PlayerManager.getInstance().getCurrentPlayer().getPlaylistMediaTime(); 
			// The UI is refreshed before the overlay becomes visible, so its first frame already
			// shows the current time and marker.
			updateUI(mediaTime);
			// When Config.IS_PROFILE_6 is set, constant tone mapping is used while the overlay is
			// up; hideTimeline switches back to dynamic mode.
			if (Config.IS_PROFILE_6)
				ToneMappingManager.getInstance().setToneMappingMode(ToneMappingManager.CONSTANT_TONE_MAPPING_MODE, Config.TONE_MAPPING_TRANSITION_DURATION);
			
			presentation.setVisible(true);
			FocusUtil.setFocusable(presentation.getFocusNode(), true);
			DisplayManager.getInstance().refresh();
			startTimer();
			if ((currentRate >=-1.5  && currentRate <=1.5)  )
			{
				Logger.log("Starting Timer Time Out");
				timeOutTimer.start(presentation);
			}
		}
	}
	private void hideTimeline(boolean includingToneMapping) {
		
		// A quick check outside the lock, repeated inside because another handler may have hidden
		// the overlay in between.
		if (!presentation.isVisible())
			return;

		synchronized(this)
		{
			if (presentation.isVisible())
			{
				FocusUtil.setFocusable(presentation.getFocusNode(), false);
				presentation.setVisible(false);
				
				DisplayManager.getInstance().refresh();
				timeOutTimer.stop();	
				if (timer!=null)
					timer.stop();
			}
			// The pop-up opening passes true and leaves the mode unchanged; every other caller
			// passes false and restores dynamic tone mapping.
			if (Config.IS_PROFILE_6)
			{
				if (!includingToneMapping)
				ToneMappingManager.getInstance().setToneMappingMode(ToneMappingManager.DYNAMIC_TONE_MAPPING_MODE, Config.TONE_MAPPING_TRANSITION_DURATION);
			}
		}
	}
	
	private void startTimer()
	{
		Logger.log("Starting Timer 1");
		timer.start(presentation);
	}
	
	
	/**
	 * Hides only within the ±1.5 band, so a tick during fast rates leaves the overlay up.
	 */
	public void timeOutTimer_onTimerTick(Object sender, Object e)
	{
		synchronized(this)
		{
			Logger.log("Time Out Timer Tick");
			if (presentation.isVisible())
			{
				if ((currentRate >=-1.5  && currentRate <=1.5) )
				{
					Logger.log("Time Out Timer Hiding TimeLine");
					hideTimeline(false);
				}
			}
		}
		Logger.log("End Time Out Tick Handling");
	}
	public void hideTimelineTimer_onTimerTick(Object sender, Object e)
	{
		Logger.log("Hide timeline timer",88);
		hideTimeline(false);
	}
	public void requestHideTimelineTimer_onTimerTick(Object sender, Object e)
	{
		Logger.log("request Hide Timeline Timer",88);
		hideTimeline(false);
	}
	/**
	 * e carries the current media time as a Long; ticks are ignored while the overlay is hidden.
	 */
	public void timer1_onTimerTick(Object sender, Object e) {
		synchronized(this)
		{
			if (presentation.isVisible())
			{
				updateUI((Long)e);
				DisplayManager.getInstance().refresh();
			}
		}
	}

	private void updateContentDuration(long mediaTime)
	{
		// Looked up again on every call rather than cached like the other controls.
		TextLabel contentDuration=(TextLabel)presentation.findControl("duration");
		// Clamped so the remaining time never goes negative: duration 100 and mediaTime 120 give a
		// remaining time of 0.
		if (mediaTime>feature.getDuration())
		{
			mediaTime=feature.getDuration();
		}
		long remTime=feature.getDuration()-mediaTime;
		String s="- "+SoundPlayer.formatTime(new Long(remTime), false);
		contentDuration.setText( s );
		// At the end, the current-time label is set to the full duration so both labels agree.
		if (s.equals("- 00:00:00"))
		{
			currentTimeControl.setText( SoundPlayer.formatTime(new Long(feature.getDuration()), false));
		}	
			
	}
	private void updateUI(long mediaTime)
	{
		
		// Example: duration 100000 and mediaTime 99995 give 0.99995, so mediaTime becomes 100000
		// and the bar reads full.
		if ((float)((double)mediaTime/feature.getDuration())>0.9999)
			mediaTime=feature.getDuration();
		
		progressBar.setProgress((float)((double)mediaTime/feature.getDuration()));
		currentTimeControl.setText( SoundPlayer.formatTime(new Long(mediaTime), false));
		float progress=(float)((double)mediaTime/feature.getDuration());
		// Example: progress 0.25 on an 800-wide bar puts the marker at the base x + 200.
		progressMark.setX( progressMarkInitialRelativeX+ ((int)(progress*progressBar.getWidth())));
		
		updateChapterMark(mediaTime);
		updateContentDuration(mediaTime);

	}

	private void updateChapterMark(long mediaTime)
	{
		int c =getChapterFromMediaTime(mediaTime);
		// The label is rewritten only when the chapter index actually changes.
		if (c!=currentChapter)
		{
			// chapter changed
			currentChapter=c;
			updateChapterNumber();
		}
	}

	/**
	 * Stops each timer and nulls it, so a later timeline_onLoad builds new ones.
	 */
	public void timeline_onUnload(Object sender, Object e) {
		if (listener!=null)
		{
			listener.release();
			listener=null;
		}
		if (timer!=null)
		{
			timer.stop();
			timer=null;
		}
		if (timeOutTimer!=null)
		{
			timeOutTimer.stop();
			timeOutTimer=null;
		}
		if (hideTimelineTimer!=null)
		{
			hideTimelineTimer.stop();
			hideTimelineTimer=null;
		}
		if (requestHideTimelineTimer!=null)
		{
			requestHideTimelineTimer.stop();
			requestHideTimelineTimer=null;
		}

	}
	



	private int getChapterFromMediaTime(long mediaTime)
	{
		// Scans from the last chapter down to index 1 and returns the first index whose test
		// passes; it returns 0 when none passes or when there are fewer than two chapter times.
		for (int i=feature.getChapterTimes().length-1;i>0;i--)
		{
			long d=mediaTime - feature.getChapterTimes()[i];
			if (d>=1001000064L || d>=-1001000064L )
				return i;
		}
		return 0;
	}

	private void updateChapterThumbnail()
	{
		MenuButton m = this.sceneThumbnail.getButton(currentChapter);
		sceneThumbnail.setSelectedButton(m);
		
	}
	
	protected void updateChapterNumber()
	{
		// Example: chapter index 2 with an offset of 10 and a total of 24 shows "13 / 24";
		// otherwise index 0 of 12 chapters shows "1 / 12".
		if (Config.IS_PART1_AND_PART2)
		sceneNumber.setText( (currentChapter+1+Config.MULTI_DISC_OFFSET)+" / "+Config.TOTAL_CHAPTER_NUM);
		else
		sceneNumber.setText( (currentChapter+1)+" / "+feature.getChapterTimes().length);		
		
	}
	protected void setSceneNumberPosition(Bitmap sceneNumberBitmap)
	{
		// Example: thumbnailBGWidth 200 and a bitmap 60 wide give x = 70.
		sceneNumberBitmap.setX((thumbnailBGWidth-sceneNumberBitmap.getWidth())/2);
	}
	private void highlightCurrentChapterMark() {
		// Chapter 0 has no indicator; other chapters map to ids such as "chapter_indicator3" for
		// index 3.
		if (currentChapter==0)
			return;
		DrawableControl currentMark=(DrawableControl)presentation.findControl("chapter_indicator"+currentChapter);
		try
		{
			currentMark.setBitmap((Bitmap)chapterSelectedIndicator.getBitmap().clone());
		}catch(CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
	}
	
	private void clearCurrentChapterMark() {
		if (currentChapter==0)
			return;
		DrawableControl currentMark=(DrawableControl)presentation.findControl("chapter_indicator"+currentChapter);
		try
		{
			// Same lookup as highlightCurrentChapterMark, but sets a clone of the normal
			// indicator's bitmap.
			currentMark.setBitmap((Bitmap)chapterNormalIndicator.getBitmap().clone());
		}catch(CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		
	}

	@Override
	protected Container2 getMainContainer() {
		return null;
	}
	@Override
	protected void GenerateControlsInfo() {
	}	
}
