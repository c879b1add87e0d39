/*
 * Drives a subtitle selection menu: its public methods are event handlers named after the menu and
 * list they serve. On load it finds the list and arrow controls, turns each list button id into a
 * stream property, and marks the button matching the player's current subtitle, or "none" when
 * subtitles are off. OK on the list activates the chosen button, and subtitle changes made
 * elsewhere move the activated mark to the player's stream. activatedButtonID is the state these
 * paths share.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

public class SubtitleMenu2 extends BaseAudioScreen
{
	protected Container2 subtitleList;
	/**
	 * Id of the button shown as the active subtitle; "none" when subtitles are off.
	 */
	protected String activatedButtonID;

	protected ArrayList streamProperties;
	protected HashMap streamPropertiesMap;

	protected Hashtable mControlGroupsMap = new Hashtable();
	protected Hashtable mControlInfoMap = new Hashtable();

	
	public SubtitleMenu2() {
	}
	

	public void subtitleMenu_onInit(Object source, Object args)
	{
		onInit(source, args);
	}
	
	public void subtitleMenu_onLoad(Object source, Object args)
	{
		onLoad(source, args);
	}
	
	protected void onLoad(Object source, Object args)
	{
		boolean activated = true;
		
		// Painting is held off until setup ends, so the half-built list is never drawn.
		DisplayManager.getInstance().setUpdating(true);

		initControls();
		
		initMenuParameters();
		
		initStreamProperties();
		
	    subtitleList.setScrollable(false);
		updateList();
		
		// Muted while the list is set up, so selection changes made here play no sound.
		playButtonSounds = false;

		
		PlayerManager.getInstance().resetSubtitles();
		PlayerManager.getInstance().updateSubtitleState();
		
		String subType = (String)PlayerManager.getInstance().getProperty("subType");

		boolean isSubOn = PlayerManager.getInstance().getSubtitleFlag();

		// With subtitles on, SCOM subtitles pick a button by language and region and leave it
		// unmarked as activated; other types look up the button of the player's current stream.
		if(isSubOn)
		{
			if(subType.equals("SCOM"))
			{
				String activeLanguage = PlayerManager.getInstance().getLanguage();
				String activeReg = (String) PlayerManager.getInstance().getProperty("SREG");
				activatedButtonID = getCommSubMatchLangBtnID(activeLanguage, activeReg);
				activated = false;
			}
			else
			{

				StreamProperty streamProperty = PlayerManager.getInstance().findStreamProperty(streamProperties);
				if(streamProperty != null)
				{
					activatedButtonID = (String) streamPropertiesMap.get(streamProperty);
				}
			}
	
		}
		else
		{
			activatedButtonID = "none";
		}
		
		MenuButton currentlyActivated = getCurrentActivatedButton();
		if(currentlyActivated != null)
		{
			if(activated)
			{
				currentlyActivated.setActivated(true);
			}
			subtitleList.setSelectedButton(currentlyActivated);
		}
		
		playButtonSounds = true;

		DisplayManager.getInstance().setUpdating(false);
		// Key presses are ignored until this ready flag is set.
		this.presentation.setReady(true); 
		openFromParent(source, args);
	}
	
	protected void initStreamProperties()
	{
		streamProperties = new ArrayList();
		Iterator buttonsIterator = subtitleList.getButtons().iterator();
	
		streamPropertiesMap = new HashMap();
		while(buttonsIterator.hasNext()) 
		{
			MenuButton button = (MenuButton) buttonsIterator.next();
			String buttonId = button.getId();
			
			// Each button id must have a part before its first underscore; that part, lowercased,
			// goes into the stream property, so "ENG_DM" gives "eng".
			StringTokenizer st = new StringTokenizer(buttonId, "_", false);
			StreamProperty streamProperty = new StreamProperty(buttonId, st.nextToken().toLowerCase());
			streamProperties.add(streamProperty);
			// Maps each stream property back to its button id, for turning a player stream into a
			// button.
			streamPropertiesMap.put(streamProperty, button.getId());
		}		
	}

	protected void initControls()
	{
		subtitleList = (Container2) this.presentation.findControl("subtitle_List");
		rightArrow = (ArrowButton) this.presentation.findControl("right_Arrow_Sub");
		leftArrow = (ArrowButton) this.presentation.findControl("left_Arrow_Sub");

		if(subtitleList instanceof ListContainer)
		{
			((ListContainer)subtitleList).initScrolling();
		}
	}
	
	protected void initMenuParameters()
	{
		if(rightArrow != null)
		{
			rightArrow.setEnabled(false);
		}
		
		if(leftArrow != null)
		{
			leftArrow.setEnabled(false);
		}

		super.initMenuParameters();
	}


	public void subtitleMenu_onUnload(Object source, Object args)
	{
		this.onUnload(source, args);
	}
	
	public void subtitleMenu_onKeyPressed(Object source, Object args)
	{
		if (!presentation.isReady()) return;

		KeyEvent event = (KeyEvent)args;
		int keyCode = event.getKeyCode();

		switch (keyCode)
		{
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
			{
				// Up and down do nothing here unless the menu is active and the main container is
				// not a ListContainer; they never reach onKeyPressed.
				if (!MenuState.menuActive) break;
				if (!(getMainContainer() instanceof ListContainer)) {
					MenuState.resetSelection();
					// make sure we use the pending sound after a key input
					SoundPlayer.play(MenuState.pendingSound);
					MenuState.clearPending();
				}
				break;
			}

			default:
			{
				onKeyPressed(source, args);
				break;
			}
		}
	}
	
	
	protected MenuButton getCurrentActivatedButton()
	{
		return presentation.findControl(activatedButtonID);
	}
	
	public void subtitle_List_onOK(Object source, Object args)
	{
		MenuState.playSound(MenuState.CLICK_SOUND);
		SoundPlayer.play(MenuState.SELECT_SOUND); 
		MenuButton selectedButton = subtitleList.getButton(subtitleList.getSelectedIndex());

		// Deselect currently activated button
		MenuButton currentlyActivated = getCurrentActivatedButton();
		if(currentlyActivated != null)
		{
			MenuState.markDeselected((ArrowButton)currentlyActivated);
		}

		// Select the new button
		selectedButton.setActivated(true);

		// Suppress normal select closing sound if a parent menu opens right away.
		if (!MenuState.isParentMenu()) {
			// Without a parent menu the exit sound is queued; otherwise it is switched off.
			MenuState.exitSoundPending = true;
			MenuState.exitSoundSuppressed = false;
		} else {
			disableExitSoundForParentMenu();
		}
		// activatedButtonID still holds the old id here, so the previous button is passed
		// alongside the new one; it is updated only on the next line.
		MenuState.applySelection(selectedButton, getCurrentActivatedButton(), true);
		activatedButtonID = selectedButton.getId();
	}
	


	public void subtitle_List_onKeyPressed(Object source, Object args)
	{
	}
	
	public void subtitleMenu_onSubtitleChange(Object source, Object args)
	{
		onSubtitleChangeFromRemote();
		MenuState.applySelection(this.presentation, null);
	}

	public void subtitleMenu_onSubtitleFlagChange(Object source, Object args)
	{
		onSubtitleChangeFromRemote();
	}
	
	
	private void onSubtitleChangeFromRemote()
	{
		StreamProperty currentTitleStream = PlayerManager.getInstance().findStreamProperty(streamProperties);
		// No matching stream means no change to the menu.
		if (currentTitleStream == null) {
			return;
		}
		
		String titleStreamId = (String) streamPropertiesMap.get(currentTitleStream);
		
		String subtitleType = (String)PlayerManager.getInstance().getProperty("subType");
		if (subtitleType.equals("SCOM"))
		{
			// For SCOM the activated id is kept; only the marked button's look is set by whether
			// it is also the selected one.
			if (activatedButtonID != null)
			{
				MenuButton currentlyActivated = getCurrentActivatedButton();
				if(currentlyActivated != null)
				{
					MenuButton selectedButton = subtitleList.getSelectedButton();
					if(selectedButton.getId().equals(currentlyActivated.getId()))
					{
						MenuState.markSelected((ArrowButton)currentlyActivated);
					}
					else
					{
						MenuState.markDeselected((ArrowButton)currentlyActivated);
					}					
					
					DisplayManager.getInstance().refresh();		
				}
			}

		} else {

			// Already showing the player's stream, so nothing changes.
			if ((activatedButtonID != null) && (activatedButtonID.equals(titleStreamId)))
			{
				return;
			}

			MenuButton currentlyActivated = getCurrentActivatedButton();
			if(currentlyActivated != null)
			{
				MenuButton selectedButton = subtitleList.getSelectedButton();
				if(selectedButton.getId().equals(currentlyActivated.getId()))
				{
					MenuState.markSelected((ArrowButton)currentlyActivated);
				}
				else
				{
					MenuState.markDeselected((ArrowButton)currentlyActivated);
				}
			}
			
			// The new id comes from the stream map, so it names a list button.
			activatedButtonID = titleStreamId;
			MenuButton activatedButton = getCurrentActivatedButton();
			activatedButton.setActivated(true);	
			DisplayManager.getInstance().refresh();
		}		
	}
	
	
	/**
	 * Read by the key handler to decide how up and down are treated.
	 */
	protected Container2 getMainContainer()
	{
		return subtitleList;
	}

	public void subtitle_List_onSelectionChange(Object source, Object args)
	{
		// Only plays while playButtonSounds is true, which onLoad clears during setup.
		if(playButtonSounds)
		{
			MenuState.playSound(MenuState.SELECTION_CHANGE_SOUND);
		}
	}

	/**
	 * This method tries to match the given language with one of the
	 *  available options in case of communication SUBTYPE
	 * @param lang language as string
	 * @param langReg language region
	 * @return String corresponding button id 
	 */
	private String getCommSubMatchLangBtnID(String lang, String langReg)
	{	
		int length = streamProperties.size();
		ArrayList container = new ArrayList();
		
		StreamProperty streamProperty;
		StreamProperty toReturn = null;
		for(int i = 0; i < length; i++)
		{
			streamProperty= (StreamProperty) streamProperties.get(i);
			
			if(lang.equals(streamProperty.language))
			{
				container.add(streamProperty);
				// Streams in the player's language are collected; a "DM" region never counts as an
				// exact match. With streams eng/DM and eng/US, region "US" returns eng/US and
				// region "GB" falls back to eng/DM, the first collected.
				if(streamProperty.streamLanguageRegion.equals("DM"))
					continue;
				else if(langReg.equals(streamProperty.streamLanguageRegion))
				{
					toReturn = streamProperty;
					break;
				}
				else 
					continue;
			}
		}
		if(toReturn != null)
		{
			return (String) streamPropertiesMap.get(toReturn);
		}
		else if(container.size() >= 1)
		{
			return (String) streamPropertiesMap.get(container.get(0));
		}
		else // Fall back to "OFF"
		{
			return "none";
		}
		
	}


	protected void GenerateControlsInfo()
	{
	}

}
