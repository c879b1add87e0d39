/*
 * Builds the resume menu: one 860 by 259 container holding two buttons, each made from three
 * loaded images.
 */
package unnamed;

public class ResumeMenu extends BaseMenu {

	public void init() {

		try {

			Container2 resumeContainer = new Container2("resumeContainer", 860,
					259);

			Bitmap yesNormal = ResourceLoader.load("en_resume_resume_nor");
			Bitmap yesSelected = ResourceLoader.load("en_resume_resume_sel");
			Bitmap yesActive = ResourceLoader.load("en_resume_resume_act");

			// Going by the variable names, each button takes a normal, a selected and an active
			// image.
			resumeContainer.addControl(new ArrowButton("yesButton", 126, 43,
					yesNormal, yesSelected, yesActive));

			Bitmap noNormal = ResourceLoader.load("en_resume_startfrombeg_nor");
			Bitmap noSelected = ResourceLoader
					.load("en_resume_startfrombeg_sel");
			Bitmap noActive = ResourceLoader.load("en_resume_startfrombeg_act");

			resumeContainer.addControl(new ArrowButton("noButton", 213, 83,
					noNormal, noSelected, noActive));

			// Added only after all six images load; a load failure is printed and leaves the menu
			// without this container.
			addControl(resumeContainer);


		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public String getId() {

		return MenuIds.RESUME;
	}

}
