package son;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Sons du jeu, joués sur le mixer choisi par Mixeur.
 * <p> Les fichiers sont lus une seule fois et gardés en mémoire.</p>
 */
public class Son{
	private static Map<String, byte[]> sons = new HashMap<String, byte[]>();
	private static Clip sonFond;

	/**
	 * Lit en mémoire chaque son joué.
	 */
	public static void preparerSons(){
		try{
			lire("fond1.wav");
		}catch(IOException e){
			System.err.println("Son fond1.wav : " + e);
		}
	}

	private static byte[] lire(String fichier) throws IOException{
		byte[] son = sons.get(fichier);
		if(son == null){
			try(InputStream in = Son.class.getResourceAsStream(fichier)){
				if(in == null)
					throw new FileNotFoundException(fichier);
				son = in.readAllBytes();
			}
			sons.put(fichier, son);
		}
		return son;
	}

	/**
	 * Joue en boucle le son de fond n sur le mixer choisi ; sans mixer, rien n'est joué.
	 */
	public static void jouerSonFond(int n){
		if(Mixeur.getMixer() == null)
			return;
		String fichier = "fond" + n + ".wav";
		try{
			// The tune is read before a line of the mixer is taken.
			AudioInputStream flux = AudioSystem.getAudioInputStream(new ByteArrayInputStream(lire(fichier)));
			sonFond = AudioSystem.getClip(Mixeur.getMixer());
			sonFond.open(flux);
			sonFond.loop(Clip.LOOP_CONTINUOUSLY);
		}catch(IOException | UnsupportedAudioFileException | LineUnavailableException e){
			System.err.println("Son " + fichier + " : " + e);
		}
	}

	/**
	 * Arrête et ferme le son de fond qui joue, s'il y en a un.
	 */
	public static void supprimerSonFond(){
		if(sonFond != null){
			sonFond.stop();
			sonFond.close();
			sonFond = null;
		}
	}
}
