package solvedex.interfaceGraphique;

import java.awt.Color;

/**
 * Panneau du jeu.
 * <p> Seules les couleurs du thème graphique, écrites par le paramétrage de la partie, sont ici.</p>
 */
public class PanneauJeu{
	public static Color fondCouleurObjet;
	public static Color couleurPieceRotation;
	public static Color couleurMessage;
	public static Color couleurJoueur;
}
