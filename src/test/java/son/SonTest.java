package son;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Mixer;

import org.junit.jupiter.api.Test;

/**
 * Runs on the stand-in sound card of stubs/asound.conf, whose output Java names "default [default]".
 */
class SonTest{
	private static final String sortie = "default [default]";

	@Test
	void leSonDeFondJoueSurLaSortieChoisieSeulement() throws Exception{
		assertTrue(Arrays.asList(Mixeur.getNomsMixers()).contains(sortie));
		Mixer mixer = null;
		for(Mixer.Info info : AudioSystem.getMixerInfo())
			if(info.getName().equals(sortie))
				mixer = AudioSystem.getMixer(info);

		Mixeur.setMixer(sortie);
		// A tune that does not exist is reported, and nothing plays.
		Son.jouerSonFond(2);
		assertEquals(0, mixer.getSourceLines().length);

		Son.jouerSonFond(1);
		assertEquals(1, mixer.getSourceLines().length);
		Clip clip = (Clip)mixer.getSourceLines()[0];
		for(int i = 0; i < 50 && !clip.isRunning(); i++)
			Thread.sleep(20);
		assertTrue(clip.isRunning());

		Son.supprimerSonFond();
		assertEquals(0, mixer.getSourceLines().length);

		Mixeur.setMixer("Pas de son");
		Son.jouerSonFond(1);
		assertEquals(0, mixer.getSourceLines().length);
	}
}
