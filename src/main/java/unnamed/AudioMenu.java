/*
 * Runs an audio selection list. On load it looks up the list and arrow controls, builds one stream
 * entry per list button, and marks as activated the button whose entry matches the player's
 * current stream. activatedButtonID is the state shared by onLoad, remote stream changes and OK
 * presses, and getCurrentActivatedButton turns it back into a control. Stream entries are built
 * once and cached, so the list must already hold its buttons the first time onLoad runs.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

public class AudioMenu extends BaseAudioScreen {

	protected Container2 audioList;
	/**
	 * Id of the button drawn as activated; null when the player's stream matched no button at
	 * load.
	 */
	protected String activatedButtonID;
	/**
	 * Stream entries in button order, passed to PlayerManager to pick out the current stream.
	 */
	protected ArrayList streamProperties;
	/**
	 * Maps each stream entry back to the id of the button it came from.
	 */
	protected HashMap streamPropertiesMap;

	protected Hashtable mControlGroupsMap = new Hashtable();
	protected Hashtable mControlInfoMap = new Hashtable();

	public void audioMenu_onInit(Object sender, Object args) {
		onInit(sender, args);
	}

	public void audioMenu_onLoad(Object sender, Object args) {

		onLoad(sender, args);
	}

	protected void onLoad(Object sender, Object args) {

		// Controls must be found first, because initStreamProperties reads the buttons of
		// audioList.
		initControls();
		initMenuParameters();

		initStreamProperties();
		audioList.setScrollable(false);
		updateList();

		// Sounds are off while the activated button is selected programmatically, so
		// audio_List_onSelectionChange plays nothing during load.
		playButtonSounds = false;
		activatedButtonID = ((String) streamPropertiesMap.get(PlayerManager
				.getInstance().getCurrentStreamKey(streamProperties)));

		MenuButton activatedButton = getCurrentActivatedButton();

		if (activatedButton != null) {
			activatedButton.setActivated(true);
			audioList.setSelectedButton(activatedButton);
		}

		playButtonSounds = true;
		presentation.setReady(true);
		openFromParent(sender, args);
	}

	protected void initStreamProperties() {

		// lazy init
		if (streamProperties == null) {

			// Later calls keep this first result, so buttons added to the list afterward get no
			// entry.
			streamProperties = new ArrayList();
			Iterator it = audioList.getButtons().iterator();
			MenuButton btn;
			String id;
			StringTokenizer token;
			StreamProperty sp;

			streamPropertiesMap = new HashMap();

			while (it.hasNext()) {

				btn = (MenuButton) it.next();
				id = btn.getId();
				// A button with id none gets no entry, so it is never matched to a player stream.
				if(id.equals("none")) continue;
				// the language code is the part of the id before the first "_"
				token = new StringTokenizer(id, "_", false);
				// Example: id eng_MLP_ gives an entry with id eng_MLP_ and code eng; an id with no
				// underscore uses the whole id, lowercased.
				sp = new StreamProperty(id, token.nextToken().toLowerCase());
				streamProperties.add(sp);
				streamPropertiesMap.put(sp, id);
			}


		}
	}

	public void audioMenu_onUnload(Object sender, Object args) {

		onUnload(sender, args);
	}

	protected void initControls() {

		audioList = (Container2) presentation.findControl("audio_List");
		rightArrow = (ArrowButton) presentation
				.findControl("right_Arrow_Audio");
		leftArrow = (ArrowButton) presentation.findControl("left_Arrow_Audio");

		if (audioList instanceof ListContainer) {

			((ListContainer) audioList).initScrolling();
		}
	}

	public void audioMenu_onPrimaryAudioChange(Object sender, Object args) {

		onAudioChangeFromRemote();
	}

	protected void onAudioChangeFromRemote() {

		String streamID = ((String) streamPropertiesMap.get(PlayerManager
				.getInstance().getCurrentStreamKey(streamProperties)));

		// Nothing to do when the player's stream still maps to the activated button.
		if((activatedButtonID != null) && (activatedButtonID.equals(streamID))) {

			return;
		}

		MenuButton activatedButton = getCurrentActivatedButton();

		// With no matching button, the old one loses its activated look: it is shown as selected
		// if the list cursor is on it and as deselected otherwise. activatedButtonID keeps its old
		// value.
		if(streamID == null) {

			if (activatedButton != null) {

				if (audioList.getSelectedButton().getId().equals(activatedButton.getId())) {

					MenuState.markSelected((ArrowButton) activatedButton);
				} else {

					MenuState.markDeselected((ArrowButton) activatedButton);
				}

				DisplayManager.getInstance().refresh();
			}

			return;
		}

		if(activatedButton != null) {

			if (audioList.getSelectedButton().getId().equals(activatedButton.getId())) {

				MenuState.markSelected((ArrowButton) activatedButton);
			} else {

				MenuState.markDeselected((ArrowButton) activatedButton);
			}
		}

		// Set before the lookup so that the new button is the one activated.
		activatedButtonID = streamID;
		activatedButton = getCurrentActivatedButton();
		activatedButton.setActivated(true);

		DisplayManager.getInstance().refresh();
	}

	protected void initMenuParameters() {

		if (rightArrow != null) {

			rightArrow.setEnabled(false);
		}

		if (leftArrow != null) {

			leftArrow.setEnabled(false);
		}

		super.initMenuParameters();
	}

	protected MenuButton getCurrentActivatedButton() {

		return presentation.findControl(activatedButtonID);
	}

	public void audioMenu_onKeyPressed(Object sender, Object args) {

		if(!presentation.isReady()) return;

		// Up and down never reach the base onKeyPressed; they act only when the menu is active and
		// the main container is not a ListContainer.
		switch(((KeyEvent)args).getKeyCode()) {

			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN: {

				if(!MenuState.menuActive || (getMainContainer() instanceof ListContainer)) return;

				MenuState.resetSelection();
				SoundPlayer.play(MenuState.pendingSound);
				MenuState.clearPending();
				break;
			}

			default:
				onKeyPressed(sender, args);
		}
	}

	public void audio_List_onOK(Object sender, Object args) {

		MenuState.playSound(MenuState.CLICK_SOUND);
		SoundPlayer.play(MenuState.SELECT_SOUND);

		if(MenuState.isSubmenuOpen()) {

			MenuState.closeSubmenu();
			MenuState.resetMenuState();
		}

		MenuButton selectedButton = audioList.getButton(audioList.getSelectedIndex());
		MenuButton currentActivatedButton = getCurrentActivatedButton();

		if(currentActivatedButton != null) {

			MenuState.markDeselected((ArrowButton)currentActivatedButton);
		}

		selectedButton.setActivated(true);
		Logger.log("AUDIO BUTTON: " + selectedButton.getId());

		if(!MenuState.isParentMenu()) {

			MenuState.exitSoundPending = true;
			MenuState.exitSoundSuppressed = false;
		} else {

			disableExitSoundForParentMenu();
		}

		// The second argument is still the previous button, since activatedButtonID changes only
		// on the next line.
		MenuState.applySelection(selectedButton, getCurrentActivatedButton(), false);
		activatedButtonID = selectedButton.getId();
	}

	public void audio_List_onKeyPressed(Object sender, Object args) {

	}

	protected Container2 getMainContainer() {

		return audioList;
	}

	public void audio_List_onSelectionChange(Object sender, Object args) {

		if(playButtonSounds) {

			MenuState.playSound(MenuState.SELECTION_CHANGE_SOUND);
		}
	}

	protected void GenerateControlsInfo() {

	}
}
