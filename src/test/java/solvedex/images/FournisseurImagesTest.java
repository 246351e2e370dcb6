/*
 * Loads each of the five sheets spritesHectorCure1.png to spritesHectorCure5.png through
 * obtenirUnNouveauFournisseur and checks that every cut image has the width and height given for
 * its kind.
 */
package solvedex.images;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class FournisseurImagesTest{

	private static void taille(int largeur, int hauteur, BufferedImage image){
		assertEquals(largeur, image.getWidth());
		assertEquals(hauteur, image.getHeight());
	}

	@Test
	void lesCinqPlanchesSontDecoupeesSelonLeurPlan(){
		for(int n = 1; n <= 5; n++){
			// The names array holds only nulls; the constructor just stores it, so the cutting
			// does not depend on it.
			FournisseurImages fournisseur = FournisseurImages.obtenirUnNouveauFournisseur("spritesHectorCure" + n + ".png", new String[18]);
			for(int t = 0; t < 3; t++)
				for(int o = 0; o < 4; o++)
					taille(96, 96, fournisseur.getImagePiece(t, o));
			for(int i = 0; i < 14; i++)
				taille(48, 48, fournisseur.getImagePersonnage(i));
			for(int i = 0; i < 18; i++)
				taille(36, 36, fournisseur.getImageObjet(i));
			for(int i = 0; i < 4; i++)
				taille(24, 24, fournisseur.getImageBille(i));
			taille(288, 96, fournisseur.getImageNomJeu());
		}
	}
}
