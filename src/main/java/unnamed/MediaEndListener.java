/*
 * Reacts to a player reaching the end of its media: when looping it rewinds the player to zero and
 * starts it again, otherwise it sends an "onAudioFinished" event with no handler or payload. Every
 * other controller event is ignored.
 */
package unnamed;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Time;

class MediaEndListener implements ControllerListener
{
	
	private boolean loop = false;
	final MediaPlayer player; 

	public MediaEndListener(MediaPlayer player, boolean loop)
	{
		this.player = player;
		this.loop = loop;
	}
	
	public void controllerUpdate(ControllerEvent event)
    {
          // Did we reach the end of the media?
        if(event instanceof EndOfMediaEvent)
        {
        	if(loop == true)
        	{
        		MediaPlayer.getPlayer(player).setMediaTime(new Time(0));
        		MediaPlayer.getPlayer(player).start();
        	}
        	else
        	{
             	EventDispatcher.getInstance().sendEvent(null, null, "onAudioFinished");
        	}
        } 
    
    }
	
	
}
