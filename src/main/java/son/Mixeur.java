package son;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;

/**
 * Choix de la sortie son : un des mixers de la machine qui savent jouer un Clip, ou aucun.
 */
public class Mixeur{
	private static Mixer.Info mixer;

	/**
	 * @return les noms des mixers de la machine qui savent jouer un Clip.
	 */
	public static String[] getNomsMixers(){
		List<String> noms = new ArrayList<String>();
		for(Mixer.Info info : AudioSystem.getMixerInfo()){
			if(AudioSystem.getMixer(info).isLineSupported(new Line.Info(Clip.class)))
				noms.add(info.getName());
		}
		return noms.toArray(new String[0]);
	}

	/**
	 * Choisit le mixer de ce nom ; un nom qui n'en désigne aucun, tel "Pas de son", n'en choisit aucun.
	 */
	public static void setMixer(String nom){
		mixer = null;
		for(Mixer.Info info : AudioSystem.getMixerInfo()){
			if(info.getName().equals(nom))
				mixer = info;
		}
	}

	/**
	 * @return le mixer choisi, null si aucun.
	 */
	static Mixer.Info getMixer(){
		return mixer;
	}
}
