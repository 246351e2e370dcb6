package solvedex.parametrages;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Fenêtre de dialogue modale permettant le paramétrage de la partie.
 * <p> Les paramètres saisis sont rangés dans le tableau fourni au constructeur.</p>
 */

public class FenetreParametragePartie extends JDialog{
	private static final long serialVersionUID = 1L;
	private static final int largeur = 575;
	private static final int  hauteur = 400;

	/**
	 * Construction du panel et affichage de la fenêtre.
	 * @param parametres paramètres de la partie sous forme de tableau.
	 */
	private void constructionPanel(final Object parametres []){
		final JPanel panneau = new PanneauParametragePartie(this, parametres, FenetreParametragePartie.largeur, FenetreParametragePartie.hauteur);
		getContentPane().add(panneau, BorderLayout.CENTER);

		this.setSize(FenetreParametragePartie.largeur, FenetreParametragePartie.hauteur);
		this.setSize(this.getWidth(), this.getHeight());
		this.setResizable(false);
		this.setLocation(100, 100);
		// The dialog is modal, so this call blocks until it is closed; sizing and placement must
		// come before it.
		this.setVisible(true);
	}
	/**
	 * Constructeur.
	 * <p> Remet à null toutes les cases du tableau avant l'affichage.</p>
	 * @param parametres paramètres de la partie sous forme de tableau.
	 */
	public FenetreParametragePartie(final Object parametres []){
		super((Frame)null,  "Paramétrage de la partie ...",  true);

		// Entries the panel does not fill stay null.
		for(int i = 0; i < parametres.length; i++)
			parametres[i] = null;
		
		// Closing with the window button ends the whole program, so the caller never gets the
		// array back.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {System.exit(0);}
		});
		constructionPanel(parametres);
	}
	/**
	 * Methode statique main.
	 * @param args tableau des paramètres.
	 */
	public static void main(final String[] args) {
		final Object parametres[]=new Object [10];
		new FenetreParametragePartie(parametres);
		// Opens only once the first modal dialog has closed, and works on the same array.
		new FenetreParametrageJoueurs(parametres);
		for(int i = 0; i < 10; i++)
			System.out.println(parametres[i] + " ");
	}
}
