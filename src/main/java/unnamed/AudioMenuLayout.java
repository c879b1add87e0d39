/*
 * Places the audio menu's background strip, arrows and list at fixed screen positions, skipping
 * any control that is not found.
 */
package unnamed;

public class AudioMenuLayout extends LayoutScreen {

	public void layout() {

		presentation.setTopOffset(0);

		//drawablecontrol_4
		DrawableControl dcontrol = (DrawableControl)
		presentation.findControl("drawablecontrol_4");

		if(dcontrol != null) {

			dcontrol.setPosition(0, 670);
		}


		//left_Arrow_Audio
		ArrowButton larrow = (ArrowButton)presentation.findControl("left_Arrow_Audio");

		if(larrow != null) {

			larrow.setPosition(609, 734);
		}

		//right_Arrow_Audio
		ArrowButton rarrow = (ArrowButton)presentation.findControl("right_Arrow_Audio");

		if(rarrow != null) {

			rarrow.setPosition(1299, 734);
		}

		//audio_List
		ListContainer audioList = (ListContainer)presentation.findControl("audio_List");

		// The list sits on the arrows' row at y 734, starting 38 px right of the left arrow at x
		// 609. Its two buttons are moved only when the list exists, and the list is made circular.
		if(audioList != null) {

			ArrowButton engMlp = (ArrowButton)presentation.findControl("eng_MLP_");

			if(engMlp != null) {

				engMlp.setPosition(55, 0);
			}

			ArrowButton engAdes = (ArrowButton)presentation.findControl("eng_ADES_");

			if(engAdes != null) {

				engAdes.setPosition(43, 0);
			}

			audioList.setScrollOffset(0);
			audioList.setCircular(true);
			audioList.setPosition(647, 734);
		}
	}
}
