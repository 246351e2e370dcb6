package solvedex.parametrages;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fenêtre de dialogue modale permettant la saisie des noms des joueurs.
 * <p> Le nombre de joueurs est lu dans la case 0 du tableau fourni au constructeur, le nom du
 * joueur k est rangé dans la case k.</p>
 */
public class FenetreParametrageJoueurs extends JDialog{
	private static final long serialVersionUID = 1L;
	private static final int largeur = 300;
	private static final int hauteur = 160;

	/**
	 * Construction du panel et affichage de la fenêtre.
	 * @param parametres paramètres de la partie sous forme de tableau.
	 */
	private void constructionPanel(final Object parametres []){
		final int nombreJoueurs = (Integer)parametres[0];
		final JTextField champsNoms [] = new JTextField[nombreJoueurs];
		final JPanel panneau = new JPanel(new GridLayout(nombreJoueurs + 1, 2));
		for(int k = 1; k <= nombreJoueurs; k++){
			champsNoms[k-1] = new JTextField("Joueur " + k);
			panneau.add(new JLabel("Joueur " + k + " : "));
			panneau.add(champsNoms[k-1]);
		}
		final JButton boutonValider = new JButton("Valider");
		boutonValider.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				for(int k = 1; k <= nombreJoueurs; k++)
					parametres[k] = champsNoms[k-1].getText();
				dispose();
			}
		});
		panneau.add(new JLabel());
		panneau.add(boutonValider);
		getContentPane().add(panneau, BorderLayout.CENTER);

		this.setSize(FenetreParametrageJoueurs.largeur, FenetreParametrageJoueurs.hauteur);
		this.setResizable(false);
		this.setLocation(100, 100);
		// Modal: blocks until Valider closes the dialog.
		this.setVisible(true);
	}
	/**
	 * Constructeur.
	 * @param parametres paramètres de la partie sous forme de tableau, le nombre de joueurs en case 0.
	 */
	public FenetreParametrageJoueurs(final Object parametres []){
		super((Frame)null,  "Paramétrage des joueurs ...",  true);

		// As in the settings dialog, the window button ends the whole program.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {System.exit(0);}
		});
		constructionPanel(parametres);
	}
}
