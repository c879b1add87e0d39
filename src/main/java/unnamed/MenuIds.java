/*
 * Holds the presentation ids as string constants; under the <id>_<event> naming, changing a value
 * changes the handler names that id forms.
 */
package unnamed;

/**
 * The ids of the presentations; they name their controllers' handlers.
 */
public class MenuIds
{
	public static final String MAIN_MENU = "mainMenu";
	public static final String AUDIO = "audioMenu";
	public static final String SUBTITLE = "subtitleMenu";
	public static final String SCENE_LIST = "sceneList";
	public static final String SPECIAL_FEATURES = "specialFeatures";
	public static final String DELETED_SCENES = "deletedScenes";
	public static final String RESUME = "resume";
	public static final String RESOURCE_READY = "resourceReady";
}
