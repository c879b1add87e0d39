/*
 * Runs the disc's menu program as an Xlet. initXlet builds every presentation hidden and adds it
 * to the display, and startXlet plays the loader animation before onLoaderEnd shows the top menu.
 * Keys from the scene go as events to app_onKeyPressed, which routes them to the focused menu or
 * the timeline; the container onOK handlers all lead to onButton, which maps the selected button's
 * id to a submenu, a playback or the top menu. Playing hides the menus, stops any current
 * playback, starts a title and loads the timeline. The main feature's media time is kept in
 * persistent storage as a resume point.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Writer;
import java.util.TimerTask;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.bluray.ui.event.HRcEvent;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * The start of the disc's menu program, named in its BDJO, and the controller of the menus that have
 * none of their own: ENTER on one of their buttons does what its id says.
 */
public class MenuXlet extends Application implements Xlet, KeyListener
{
	/** The film's commentary is its third audio stream (titles.txt). */
	private static final int COMMENTARY_AUDIO_STREAM = 3;
	/**
	 * Holds a single line: the main feature's media time in nanoseconds.
	 */
	private static final String RESUME_FILE = "resume.txt";
	/**
	 * One second in nanoseconds, the margin app_onAudioFinished allows before a title's duration.
	 */
	private static final long MEDIA_SECOND = 1000L * 1000 * 1000;

	private HScene scene;
	private BaseMenu loader;
	private BaseMenu mainMenu;
	private BaseMenu audioMenu;
	private BaseMenu subtitleMenu;
	private BaseMenu sceneList;
	private BaseMenu specialFeatures;
	private BaseMenu deletedScenes;
	private BaseMenu resumeMenu;
	private BaseMenu timeline;
	/**
	 * The presentations that hideMenus closes; the loader and the timeline are not in it and are
	 * hidden separately.
	 */
	private BaseMenu[] menus;
	/**
	 * True while the main menu is shown as a pop-up over playback; hideMenus clears it.
	 */
	private boolean popupOpen;

	public void initXlet(XletContext context)
	{
		DisplayManager.context = context;
		scene = HSceneFactory.getInstance().getDefaultHScene();
		DisplayManager.setContainer(scene);
		DisplayManager.init();
		EventDispatcher.setApplication(this);

		// These presentations use this class as their controller, so ENTER on their containers
		// reaches onButton; the audio, subtitle and timeline presentations get their own
		// controllers.
		loader = build(new LoaderScreen(), new LogoAnimScreen(), this);
		// The assignments inside the initializer keep a field for each menu that onButton opens
		// while still listing it for hideMenus.
		menus = new BaseMenu[] {
			build(new ResourceReadyScreen(), new BlankScreen(), this),
			build(new ThreeDErrorMenu(), new IdleScreen(), this),
			mainMenu = build(new MainMenuScreen(), new MainMenuScreen2(), this),
			sceneList = build(new SceneListMenu(), new SceneSelectScreen(), this),
			specialFeatures = build(new SpecialFeaturesMenu(), new DeletedScenesScreen(), this),
			deletedScenes = build(new SpecialFeaturesMenuScreen(), new SpecialFeaturesScreen(), this),
			resumeMenu = build(new ResumeMenu(), new ResumeScreen(), this),
			audioMenu = build(new AudioMenuScreen(), new AudioMenuLayout(), new AudioMenu()),
			subtitleMenu = build(new SubtitleMenu(), new SubtitleScreen(), new SubtitleMenu2())
		};
		timeline = build(new TimelineScreen(), null, new TimelineController());
		Config.resourceLoaded = true;
	}

	/**
	 * Builds a presentation, lays it out, binds its controller and adds it, hidden, to the display.
	 */
	private BaseMenu build(BaseMenu presentation, LayoutScreen layout, EventController controller)
	{
		// init creates the controls before layout places them, and the controller is set after
		// both, so Container2.setController passes it to every control already added.
		presentation.init();
		if (layout != null)
		{
			layout.presentation = presentation;
			layout.layout();
		}
		// Only a BaseAudioScreen controller holds its presentation, which its handlers use to show
		// and hide it.
		if (controller instanceof BaseAudioScreen)
		{
			((BaseAudioScreen)controller).presentation = presentation;
		}
		presentation.setController(controller);
		presentation.setVisible(false);
		DisplayManager.getInstance().add(presentation);
		return presentation;
	}

	public void startXlet()
	{
		scene.addKeyListener(this);
		scene.setVisible(true);
		scene.requestFocus();
		// play sleeps between frames on the calling thread, so it runs from a task scheduled with
		// no delay rather than inside startXlet.
		TimeoutTask.getInstance().schedule(new TimerTask()
		{
			public void run()
			{
				loader.setVisible(true);
				try
				{
					((AnimatedImage)loader.findControl("fox_anim")).play();
				}
				catch (InterruptedException e)
				{
					// If a sleep is interrupted, the loader stays visible and onLoaderEnd is not
					// sent.
					return;
				}
				loader.setVisible(false);
				EventDispatcher.getInstance().sendEvent(null, null, "onLoaderEnd");
			}
		}, 0);
	}

	public void pauseXlet()
	{
	}

	public void destroyXlet(boolean unconditional)
	{
		DisplayManager.destroy();
	}

	public void app_onLoaderEnd(Object sender, Object args)
	{
		showTopMenu();
	}

	public void keyPressed(KeyEvent e)
	{
		EventDispatcher.getInstance().sendEvent(null, e, "onKeyPressed");
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * A key goes to the topmost menu that takes keys, else during playback to the timeline.
	 */
	public void app_onKeyPressed(Object sender, Object args)
	{
		KeyEvent event = (KeyEvent)args;
		boolean playing = PlaybackController.getInstance().getCurrentPlayer() != null;
		// The pop-up key closes an open pop-up, or opens one only during playback; it is never
		// passed to a menu.
		if (event.getKeyCode() == HRcEvent.VK_POPUP_MENU)
		{
			if (popupOpen) closePopup();
			else if (playing) openPopup();
			return;
		}
		BaseMenu target = DisplayManager.getInstance().getFocused();
		// With no focused menu, keys go to the timeline only while it is loaded, between play and
		// stopPlayback.
		if (target == null && timeline.isLoaded()) target = timeline;
		if (target == null) return;
		if (target.getController() == this)
		{
			// The visible container handles the key; for example LEFT on button 2 moves the index
			// to 1 and the selection sound plays, while LEFT on button 0 of a non-circular list
			// keeps 0 and plays nothing.
			Container2 container = shownContainer(target);
			int selected = container.getSelectedIndex();
			container.processKey(event);
			if (container.getSelectedIndex() != selected) MenuState.playSound(MenuState.SELECTION_CHANGE_SOUND);
		}
		else
		{
			target.sendEvent(target, event, "onKeyPressed");
		}
		// A key that left the exit pending also closes the pop-up under the submenu.
		if (MenuState.exitSoundPending && popupOpen) closePopup();
	}

	private Container2 shownContainer(BaseMenu menu)
	{
		for (int i = 0; i < menu.controls.size(); i++)
		{
			Control control = (Control)menu.controls.elementAt(i);
			// For the main menu this is the one container that showMainMenu left visible.
			if (control instanceof Container2 && control.isVisible()) return (Container2)control;
		}
		return null;
	}

	public void mainMenuContainer_onOK(Object sender, Object args)
	{
		onButton(sender);
	}

	public void popupContainer_onOK(Object sender, Object args)
	{
		onButton(sender);
	}

	public void addedValueContainer_onOK(Object sender, Object args)
	{
		onButton(sender);
	}

	public void scene_list_onOK(Object sender, Object args)
	{
		onButton(sender);
	}

	public void specialFeaturesList_onOK(Object sender, Object args)
	{
		onButton(sender);
	}

	public void resumeContainer_onOK(Object sender, Object args)
	{
		onButton(sender);
	}

	private void onButton(Object container)
	{
		// The selected button, not the sender, decides the action; its id is tested in the order
		// below.
		String id = ((Container2)container).getSelectedButton().getId();
		Logger.log("BUTTON: " + id);
		MenuState.playSound(MenuState.CLICK_SOUND);
		if (id.equals("tm_PlayButton"))
		{
			// A stored point above zero offers the resume menu; otherwise the film starts at its
			// first chapter.
			if (readResumePoint() > 0) openSubmenu(resumeMenu);
			else playFeature(0, 0);
		}
		else if (id.endsWith("_SearchButton")) openSubmenu(sceneList);
		else if (id.endsWith("_AudioButton")) openSubmenu(audioMenu);
		else if (id.indexOf("_Subtitle") > 0) openSubmenu(subtitleMenu);
		else if (id.endsWith("_ExtrasButton")) openSubmenu(specialFeatures);
		else if (id.endsWith("_TopMenuButton"))
		{
			// Saved before stopPlayback, because saveResumePoint reads the time from the current
			// player.
			saveResumePoint();
			stopPlayback();
			showTopMenu();
		}
		else if (id.equals("deleted_Scenes"))
		{
			// The deleted scenes menu replaces the special features menu instead of opening over
			// it.
			MenuState.closeSubmenu();
			close(specialFeatures);
			openSubmenu(deletedScenes);
		}
		else if (id.startsWith("scenes_Button_")) playFeature(Integer.parseInt(id.substring(14)) - 1, 0);
		else if (id.equals("eng_ACOM_"))
		{
			PlayerManager.getInstance().selectAudio(COMMENTARY_AUDIO_STREAM);
			playFeature(0, 0);
		}
		else if (id.equals("yesButton") || id.equals("vpu_ReturnToFilmButton")) playFeature(0, readResumePoint());
		else if (id.equals("noButton")) playFeature(0, 0);
		else
		{
			saveResumePoint();
			// Any other id names a title; the film's position is kept first so it can be resumed.
			play(ContentManager.getInstance().getTitle(id), 0, 0);
		}
	}

	/**
	 * Opens a menu over the main menu.
	 */
	private void openSubmenu(BaseMenu menu)
	{
		Logger.log("OPEN: " + menu.getId());
		// Menus with their own controller are only loaded here, with the main menu as the argument
		// of load, and are left to their handlers.
		if (menu.getController() == this)
		{
			MenuState.openSubmenu(menu, mainMenu);
			menu.setVisible(true);
			FocusUtil.setFocusable(menu, true);
		}
		menu.load(mainMenu);
		DisplayManager.getInstance().refresh();
	}

	private void close(BaseMenu menu)
	{
		menu.setVisible(false);
		FocusUtil.setFocusable(menu, false);
	}

	private void hideMenus()
	{
		// Closing through MenuState unloads the open submenu and clears it before every menu is
		// hidden.
		MenuState.closeSubmenu();
		for (int i = 0; i < menus.length; i++)
		{
			close(menus[i]);
		}
		MenuState.menuActive = false;
		popupOpen = false;
	}

	/**
	 * Shows the main menu with only one of its containers.
	 */
	private void showMainMenu(String container)
	{
		Logger.log("MENU: " + container);
		for (int i = 0; i < mainMenu.controls.size(); i++)
		{
			Control control = (Control)mainMenu.controls.elementAt(i);
			// Only the child whose id equals the given name stays visible; a name matching none
			// hides them all.
			control.setVisible(container.equals(control.getId()));
		}
		mainMenu.setVisible(true);
		FocusUtil.setFocusable(mainMenu, true);
		MenuState.menuActive = true;
		DisplayManager.getInstance().refresh();
	}

	private void showTopMenu()
	{
		hideMenus();
		showMainMenu("mainMenuContainer");
	}

	private void openPopup()
	{
		// The main feature gets the playback pop-up; any other title gets the added value
		// container.
		boolean feature = ScreenIds.mainFeature.equals(MenuState.getSelectedFeatureId());
		timeline.sendEvent(timeline, null, "onPopUpOpening");
		showMainMenu(feature ? "popupContainer" : "addedValueContainer");
		popupOpen = true;
	}

	private void closePopup()
	{
		// The close sound plays only when an exit is pending and not suppressed; resetMenuState
		// then clears both flags.
		if (MenuState.exitSoundPending && !MenuState.exitSoundSuppressed) MenuState.playSound(MenuState.SOUND_POPUP_CLOSE);
		MenuState.resetMenuState();
		hideMenus();
		Logger.log("MENU: closed");
		DisplayManager.getInstance().refresh();
		timeline.sendEvent(timeline, null, "onPopUpClosed");
	}

	private void playFeature(int chapter, long startTime)
	{
		// Starting the film removes the stored point, so it exists again only after a later save.
		deleteResumePoint();
		play(ContentManager.getInstance().getTitle(ScreenIds.mainFeature), chapter, startTime);
	}

	/**
	 * Plays a title from a chapter, or from a media time (ns) when it is not 0; the timeline follows it.
	 */
	private void play(Title title, int chapter, long startTime)
	{
		hideMenus();
		stopPlayback();
		try
		{
			// The chapter index selects an entry of the playlist's mark table, whose mark number
			// is passed on; scenes_Button_4 gives index 3.
			PlaybackController.getInstance().play(title, title.getPlaylist().getMarkInfo()[chapter].number, startTime);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// On failure the top menu returns and the timeline stays unloaded.
			showTopMenu();
			return;
		}
		timeline.load(new PlaybackEvent(false));
		DisplayManager.getInstance().refresh();
	}

	private void stopPlayback()
	{
		// Unloaded only when loaded, so onUnload is not sent for a timeline that never started.
		if (timeline.isLoaded()) timeline.unload();
		close(timeline);
		PlaybackController.getInstance().stop();
	}

	/**
	 * At the end of the playback, back to the top menu.
	 */
	public void app_onAudioFinished(Object sender, Object args)
	{
		MediaPlayer current = PlaybackController.getInstance().getCurrentPlayer();
		if (current == null) return;
		Player player = MediaPlayer.getPlayer(current);
		// Only a stopped player within one second of its duration counts as ended: a 7200 s title
		// stopped at 7199.5 s ends, one paused at 3600 s does not.
		if (player.getState() != Controller.Started && player.getMediaNanoseconds() >= player.getDuration().getNanoseconds() - MEDIA_SECOND)
		{
			Logger.log("END: " + MenuState.getSelectedFeatureId());
			stopPlayback();
			showTopMenu();
		}
	}

	/**
	 * Keeps where the film was left, in the player's persistent storage.
	 */
	private void saveResumePoint()
	{
		MediaPlayer current = PlaybackController.getInstance().getCurrentPlayer();
		// Nothing is saved without playback or for a title other than the main feature.
		if (current == null || !ScreenIds.mainFeature.equals(MenuState.getSelectedFeatureId())) return;
		try
		{
			Writer writer = PersistentStorage.getInstance().openFileWriter(RESUME_FILE, true, false);
			writer.write(Long.toString(current.getPlaylistMediaTime()));
			writer.close();
			Logger.log("RESUME POINT SAVED: " + SoundPlayer.formatTime(new Long(current.getPlaylistMediaTime()), false));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private long readResumePoint()
	{
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(PersistentStorage.getInstance().getFile(RESUME_FILE, true)));
			// Only the first line is read; a missing or empty file or a non-number yields 0, which
			// callers take as no resume point.
			long time = Long.parseLong(reader.readLine().trim());
			reader.close();
			return time;
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	private void deleteResumePoint()
	{
		try
		{
			PersistentStorage.getInstance().getFile(RESUME_FILE, true).delete();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
