package solvedex.images;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Fournit les images d'un thème graphique, découpées dans sa planche de sprites.
 * <p> La planche, rangée à côté de cette classe, mesure 1152 x 300 pixels :</p>
 * <ul>
 * <li>y=0 : les 12 pièces du plateau, 96 x 96, la pièce de type t (0 à 2) et d'orientation o (0 à 3) en x = (4t+o)*96 ;</li>
 * <li>y=96 : les 14 personnages, 48 x 48, en x = 48i ;</li>
 * <li>y=144 : les 18 objets, 36 x 36, en x = 36i ;</li>
 * <li>y=180 : les 4 billes, 24 x 24, en x = 24i ;</li>
 * <li>y=204 : le nom du jeu, 288 x 96, en x = 0.</li>
 * </ul>
 */
public class FournisseurImages{
	private BufferedImage[][] pieces = new BufferedImage[3][4];
	private BufferedImage[] personnages = new BufferedImage[14];
	private BufferedImage[] objets = new BufferedImage[18];
	private BufferedImage[] billes = new BufferedImage[4];
	private BufferedImage nomJeu;
	private String[] nomsObjets;

	private FournisseurImages(BufferedImage planche, String[] nomsObjets){
		this.nomsObjets = nomsObjets;
		for(int t = 0; t < 3; t++)
			for(int o = 0; o < 4; o++)
				pieces[t][o] = planche.getSubimage((4*t+o)*96, 0, 96, 96);
		for(int i = 0; i < 14; i++)
			personnages[i] = planche.getSubimage(48*i, 96, 48, 48);
		for(int i = 0; i < 18; i++)
			objets[i] = planche.getSubimage(36*i, 144, 36, 36);
		for(int i = 0; i < 4; i++)
			billes[i] = planche.getSubimage(24*i, 180, 24, 24);
		nomJeu = planche.getSubimage(0, 204, 288, 96);
	}

	/**
	 * Lit la planche de sprites et la découpe.
	 * @param fichier nom du fichier de la planche.
	 * @param nomsObjets noms des 18 objets du thème.
	 */
	public static FournisseurImages obtenirUnNouveauFournisseur(String fichier, String[] nomsObjets){
		try{
			return new FournisseurImages(ImageIO.read(FournisseurImages.class.getResource(fichier)), nomsObjets);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public BufferedImage getImagePiece(int type, int orientation){
		return pieces[type][orientation];
	}

	public BufferedImage getImagePersonnage(int i){
		return personnages[i];
	}

	public BufferedImage getImageObjet(int i){
		return objets[i];
	}

	public BufferedImage getImageBille(int i){
		return billes[i];
	}

	public BufferedImage getImageNomJeu(){
		return nomJeu;
	}
}
