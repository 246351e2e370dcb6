/*
 * Builds the pre-game settings panel shown in a dialog, with a player-count choice, a graphics
 * theme choice, a sound output choice and a confirm button, over an animated background. A Swing
 * timer repaints every 30 ms, and each paintComponent call both moves the background marbles and
 * scrolls the board. Changing the theme rebuilds the image provider and sets static colours on
 * PanneauJeu; changing the sound device restarts the background sound. Confirming writes the
 * player count into the caller's parameter array, stops the timer and disposes the dialog. The
 * static defaults keep the last choices, so the next instance opens with them preselected.
 */
package solvedex.parametrages;

import solvedex.images.FournisseurImages;
import solvedex.interfaceGraphique.PanneauJeu;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import son.Mixeur;
import son.Son;

/**
 * Only the player count reaches the caller through parametres; the theme and sound choices act
 * through side effects on FournisseurImages, PanneauJeu, Mixeur and Son when they are picked.
 */
public class PanneauParametragePartie extends JPanel{


	/**
	 * ID automatique
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These three defaults are static and are overwritten by changeThemeGraphique, changeMixer and
	 * actionValider, so they carry the last choice over to later instances of this panel.
	 */
	private static String themeGFXDefaut = "Thème HectorCure 1";
	private static String mixerDefaut = "Pas de son";
	private static Integer joueurDefaut = 3;

	/**
	 * This is the caller's array, kept by reference; actionValider writes slot 0 and getParametres
	 * returns the same array, so it needs at least one element.
	 */
	private Object[] parametres;

	private JComboBox<Integer> champNombreJoueurs;
	private JComboBox<String> champThemeGraphique;
	private JComboBox<String> champSon;

	private JLabel labelNombreJoueurs;
	private JLabel labelThemeGraphique;
	private JLabel labelSon;

	private JButton boutonValider;

	private JDialog fenetre;

	private int hauteur;
	private int largeur;

	private FournisseurImages fournisseurImage;

	/**
	 * Drives the animation; it must be stopped before the dialog goes away, which actionValider
	 * does.
	 */
	private Timer timer;
	/**
	 * Vertical scroll offset of the background in pixels, kept in [0, 384) by paintComponent.
	 */
	private int origineY = 0;
	/**
	 * Top-left corners of the background sprites: rows 0-13 are characters, 14-31 objects and
	 * 32-45 the twelve marbles, the only rows that ever move.
	 */
	private int[][] positions = new int[46][2];
	/**
	 * Current destination of each marble: row i belongs to positions[i+32].
	 */
	private int[][] objectifs = new int[12][2];
	/**
	 * Seeded from the current time, so each dialog opens with a different layout.
	 */
	private Random random = new Random(new Date().getTime());


	/**
	 * The panel must be more than 40 px wide and high, since Random.nextInt throws on a bound that
	 * is zero or negative.
	 */
	public PanneauParametragePartie(JDialog fenetre, Object[] parametres, int largeur, int hauteur) {
		// Subtracting 40 keeps every sprite's corner at least 40 px from the right and bottom
		// edges; with 600 x 400, x falls in 0-559 and y in 0-359.
		for(int i = 0; i < 46; i++){
			positions[i][0] = random.nextInt(largeur-40);
			positions[i][1] = random.nextInt(hauteur-40);
		}

		for(int i = 0; i < 12; i++){
			objectifs[i][0] = random.nextInt(largeur-40);
			objectifs[i][1] = random.nextInt(hauteur-40);
		}
		this.parametres = parametres;
		this.fenetre = fenetre;
		this.largeur = largeur;
		this.hauteur = hauteur;

		// The combo boxes and button must exist before the layout code below adds them.
		setSize(largeur,hauteur);

		initChampsSaisie();

		initLabelsSaisie();

		GridBagConstraints gridBagC = new GridBagConstraints();

		// Two-column grid: labels in column 0, fields in column 1, rows 0-2, with the button alone
		// under the fields in row 3.
		setLayout(new GridBagLayout());

		gridBagC.fill = GridBagConstraints.HORIZONTAL;

		gridBagC.gridx = 0;
		gridBagC.gridy = 0;
		add(labelNombreJoueurs, gridBagC);

		gridBagC.gridx = 0;
		gridBagC.gridy = 1;
		add(labelThemeGraphique, gridBagC);

		gridBagC.gridx = 0;
		gridBagC.gridy = 2;
		add(labelSon, gridBagC);

		gridBagC.gridx = 1;
		gridBagC.gridy = 0;
		add(champNombreJoueurs, gridBagC);

		gridBagC.gridx = 1;
		gridBagC.gridy = 1;
		add(champThemeGraphique, gridBagC);

		gridBagC.gridx = 1;
		gridBagC.gridy = 2;
		add(champSon, gridBagC);

		// VERTICAL fill keeps the button at its own width instead of stretching it across column 1
		// like the fields.
		gridBagC.fill = GridBagConstraints.VERTICAL;
		gridBagC.gridx = 1;
		gridBagC.gridy = 3;
		add(boutonValider, gridBagC);

		boutonValider.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				actionValider();
			}
		});

		boutonValider.requestFocus();

		// 30 ms gives about 33 repaints a second; since the scroll moves 1 px per repaint, a full
		// 384 px cycle takes about 11.5 s.
		int timerTimeInMilliSeconds = 30;
		timer = new Timer( timerTimeInMilliSeconds, new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e){
				repaint();
			}
		});
		timer.start();

		// The combo defaults were selected before their listeners were attached, so these two
		// calls apply the initial theme and mixer by hand; fournisseurImage stays null until the
		// first one runs.
		changeThemeGraphique();
		changeMixer();
	}

	/**
	 * Fills each combo box, preselects the entry equal to the static default, and only then
	 * attaches its listener, so the preselection fires no change.
	 */
	private void initChampsSaisie(){
		champNombreJoueurs = new JComboBox<Integer>();
		champNombreJoueurs.addItem(3);
		champNombreJoueurs.addItem(2);

		// If no item equals the default, the combo box keeps its first item, which Swing selects
		// when the first item is added.
		for(int i = 0 ; i<champNombreJoueurs.getItemCount() ; i++){
			if(champNombreJoueurs.getItemAt(i).equals(joueurDefaut)){
				champNombreJoueurs.setSelectedIndex(i);
			}
		}

		champThemeGraphique = new JComboBox<String>();
		champThemeGraphique.addItem("Thème HectorCure 1");
		champThemeGraphique.addItem("Thème HectorCure 2");
		champThemeGraphique.addItem("Thème HectorCure 3");
		champThemeGraphique.addItem("Thème Animaux (HectorCure)");
		champThemeGraphique.addItem("Thème Fruits et Légumes (HectorCure)");
		for(int i = 0 ; i<champThemeGraphique.getItemCount() ; i++){
			if(champThemeGraphique.getItemAt(i).equals(themeGFXDefaut)){
				champThemeGraphique.setSelectedIndex(i);
			}
		}
		// Each new selection rebuilds the image provider at once, so the background repaints in
		// the new theme.
		champThemeGraphique.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e){
				changeThemeGraphique();
			}
		});

		champSon = new JComboBox<String>();
		champSon.addItem("Pas de son");
		// Device names come from Mixeur after the fixed "Pas de son" entry, so index 0 is always
		// that entry.
		String[] mixeurs = Mixeur.getNomsMixers();
		for(int i = 0 ; i<mixeurs.length ; i++){
			champSon.addItem(mixeurs[i]);
		}
		// mixerDefaut may name a device picked in an earlier dialog; if it is no longer listed,
		// selection stays on "Pas de son".
		for(int i = 0 ; i<champSon.getItemCount() ; i++){
			if(champSon.getItemAt(i).equals(mixerDefaut)){
				champSon.setSelectedIndex(i);
			}
		}
		champSon.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e){
				changeMixer();
			}
		});

		boutonValider = new JButton("Valider");
	}

	/**
	 * Draws fixed rows of each image kind (characters, objects, pieces, marbles, title) against
	 * black, then draws them all again one panel height higher, with origineY unchanged on return.
	 */
	public void paintComponent2(Graphics g){
		super.paintComponents(g);
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, largeur, hauteur);

		// Affichage : personnages
		int x = 2, y = 20 + origineY, pasX = 51;
		// Characters start at x = 2 and step 51 px, so the 14th one starts at 2 + 13 * 51 = 665.
		for(int i = 0; i < 14; i++){
			g.drawImage(fournisseurImage.getImagePersonnage(i), x, y, null);
			x += pasX;
		}

		x = 2; y = 60 + origineY; pasX = 39;
		for(int i = 0; i < 18; i++){
			g.drawImage(fournisseurImage.getImageObjet(i), x, y, null);
			x += pasX;
		}

		x = 10; y = 250 + origineY; pasX = 100;
		for(int i = 0; i < 3; i++){
			g.drawImage(fournisseurImage.getImagePiece(i, 0), x, y, null);
			x += pasX;
		}

		x = 10; y = 150 + origineY; pasX = 30;
		for(int i = 0; i < 4; i++){
			g.drawImage(fournisseurImage.getImageBille(i), x, y, null);
			x += pasX;
		}

		x = 420; y = 260 + origineY;
		g.drawImage(fournisseurImage.getImageNomJeu(), x, y, null);

		// Draws the same rows again one panel height higher. The last line restores origineY, so this
		// method never advances the scroll.
		origineY -= hauteur;

		// Affichage : personnages
		x = 2; y = 20 + origineY; pasX = 51;
		for(int i = 0; i < 14; i++){
			g.drawImage(fournisseurImage.getImagePersonnage(i), x, y, null);
			x += pasX;
		}

		x = 2; y = 60 + origineY; pasX = 39;
		for(int i = 0; i < 18; i++){
			g.drawImage(fournisseurImage.getImageObjet(i), x, y, null);
			x += pasX;
		}

		x = 10; y = 250 + origineY; pasX = 100;
		for(int i = 0; i < 3; i++){
			g.drawImage(fournisseurImage.getImagePiece(i, 0), x, y, null);
			x += pasX;
		}

		x = 10; y = 150 + origineY; pasX = 30;
		for(int i = 0; i < 4; i++){
			g.drawImage(fournisseurImage.getImageBille(i), x, y, null);
			x += pasX;
		}

		x = 420; y = 260 + origineY;
		g.drawImage(fournisseurImage.getImageNomJeu(), x, y, null);

		origineY += hauteur;
	}

	/**
	 * Runs on every timer tick: updates the marble positions, draws two copies of the board one
	 * board height apart with their sprites, advances origineY by one pixel, then draws the title
	 * on top.
	 */
	@Override
	public void paintComponent(Graphics g){
		super.paintComponents(g);
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, largeur, hauteur);

		// Each board tile is a 96 px square; the board is 4 tiles high, so the scroll period is
		// 384 px.
		int hauteurPiece = 96;
		// Mise à jour position des billes
		for(int i = 0; i < 12; i++){
			// A marble that has reached its target gets a new random one; the while loop redraws
			// until the target differs from where the marble stands, so it never idles for a
			// frame.
			while(positions[i+32][0] == objectifs[i][0] && positions[i+32][1] == objectifs[i][1]){
				objectifs[i][0] = random.nextInt(largeur-40);
				objectifs[i][1] = random.nextInt(hauteur-40);
			}
		}
		// Marbles move at most 1 px per axis per repaint, so diagonal paths run at 45 degrees
		// until one axis lines up; from (10, 50) to (13, 48) it takes 2 frames to (12, 48), then 1
		// more along x only.
		for(int i = 0; i < 12; i++){
			if(objectifs[i][0] > positions[i+32][0]){
				positions[i+32][0]++;
			}
			else if(objectifs[i][0] < positions[i+32][0]){
				positions[i+32][0]--;
			}

			if(objectifs[i][1] > positions[i+32][1]){
				positions[i+32][1]++;
			}
			else if(objectifs[i][1] < positions[i+32][1]){
				positions[i+32][1]--;
			}
		}

		// Affichage terrain de (1er) jeu
		int x = 0, y = origineY;
		// First 3 x 4 block of tiles, drawn at the scroll offset; each getImagePiece call takes
		// the same two arguments in the second copy below.
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + hauteurPiece, y + 3*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 0), x, y + 3*hauteurPiece, null);

		g.drawImage(fournisseurImage.getImagePiece(0, 0), x + hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + 2*hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x + hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + 2*hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 3*hauteurPiece, null);

		// Shifts 288 px right and repeats the same 3 x 4 block, making the board 6 tiles (576 px)
		// wide.
		x += 3*hauteurPiece;
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + hauteurPiece, y + 3*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 0), x, y + 3*hauteurPiece, null);

		g.drawImage(fournisseurImage.getImagePiece(0, 0), x + hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + 2*hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x + hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + 2*hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 3*hauteurPiece, null);
		// Fin affichage terrain de jeu

		// Affichage objets, personnages et billes
		for(int i = 0; i < 18; i++){
			// Sprites are offset by origineY like the tiles, so they scroll with the board instead
			// of staying still on screen.
			g.drawImage(fournisseurImage.getImageObjet(i), positions[i+14][0], positions[i+14][1] + origineY, null);
		}

		for(int i = 0; i < 14; i++){
			g.drawImage(fournisseurImage.getImagePersonnage(i), positions[i][0], positions[i][1] + origineY, null);
		}
		// i % 4 cycles the 12 marbles through the four marble images: marbles 0, 4 and 8 share
		// image 0.
		for(int i = 0; i < 12; i++){
			g.drawImage(fournisseurImage.getImageBille(i%4), positions[i+32][0], positions[i+32][1] + origineY, null);
		}

		// Moves to the copy of the board one full board height (4 tiles) above, so the top of the
		// panel is still covered while origineY scrolls down. The += below undoes this before the
		// wrap.
		origineY -= hauteurPiece * 4;

		// Affichage terrain de (2ème) jeu
		x = 0; y = origineY;
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + hauteurPiece, y + 3*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 0), x, y + 3*hauteurPiece, null);

		g.drawImage(fournisseurImage.getImagePiece(0, 0), x + hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + 2*hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x + hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + 2*hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 3*hauteurPiece, null);

		x += 3*hauteurPiece;
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + hauteurPiece, y + 3*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 0), x, y + 3*hauteurPiece, null);

		g.drawImage(fournisseurImage.getImagePiece(0, 0), x + hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 2), x + 2*hauteurPiece, y, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 3), x + hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(0, 1), x + 2*hauteurPiece, y + hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 2*hauteurPiece, null);
		g.drawImage(fournisseurImage.getImagePiece(1, 0), x + 2*hauteurPiece, y + 3*hauteurPiece, null);
		// Fin affichage terrain de jeu

		// Affichage objets, personnages et billes
		for(int i = 0; i < 18; i++){
			g.drawImage(fournisseurImage.getImageObjet(i), positions[i+14][0], positions[i+14][1] + origineY, null);
		}

		for(int i = 0; i < 14; i++){
			g.drawImage(fournisseurImage.getImagePersonnage(i), positions[i][0], positions[i][1] + origineY, null);
		}
		for(int i = 0; i < 12; i++){
			g.drawImage(fournisseurImage.getImageBille(i%4), positions[i+32][0], positions[i+32][1] + origineY, null);
		}

		// The modulo wraps only after the offset is restored; at origineY = 383 the copy above
		// sits at -1, and the next frame resets to 0, where the first copy now is, so the jump is
		// not visible.
		origineY += hauteurPiece * 4;
		// The title image drawn after this uses fixed coordinates and does not scroll; its size is
		// scaled by integer division, so a 300 px wide title is drawn 300 / 3 * 2 = 200 px wide.
		origineY = (origineY + 1) % (hauteurPiece * 4);

		// Lettrage
		g.drawImage(fournisseurImage.getImageNomJeu(), 380, 10, fournisseurImage.getImageNomJeu().getWidth()/3*2, fournisseurImage.getImageNomJeu().getHeight()/3*2, null);
	}

	/**
	 * Labels are drawn in black over the panel; they only set text and colour, with placement left
	 * to the constructor.
	 */
	private void initLabelsSaisie(){
		labelNombreJoueurs = new JLabel("Nombre de Joueurs : ");
		labelNombreJoueurs.setForeground(Color.BLACK);
		labelThemeGraphique = new JLabel(" GFX : ");
		labelThemeGraphique.setForeground(Color.BLACK);
		labelSon = new JLabel(" Audio : ");
		labelSon.setForeground(Color.BLACK);
	}

	/**
	 * Stores the choice as the static default, then builds a new image provider from the sprite
	 * file name and the 18 object names matching that choice.
	 */
	private void changeThemeGraphique(){
		// This must happen before donneThemeGFX and donneNomsObjets run, though both read the
		// combo box directly rather than this field.
		themeGFXDefaut = (String)champThemeGraphique.getSelectedItem();
		fournisseurImage = FournisseurImages.obtenirUnNouveauFournisseur(donneThemeGFX(),donneNomsObjets());
	}

	/**
	 * Maps the selected theme label to a sprite sheet file name, and as a side effect sets the
	 * four static colours on PanneauJeu used for that theme.
	 */
	private String donneThemeGFX(){

		// Matching uses equals on the exact label text, so a label changed in initChampsSaisie
		// must be changed here and in donneNomsObjets too.
		if(champThemeGraphique.getSelectedItem().equals("Thème HectorCure 1")){
			PanneauJeu.fondCouleurObjet = Color.YELLOW;
			PanneauJeu.couleurPieceRotation = Color.GREEN;
			PanneauJeu.couleurMessage = Color.GREEN;
			PanneauJeu.couleurJoueur = Color.GREEN;
			return "spritesHectorCure1.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème HectorCure 2")){
			PanneauJeu.fondCouleurObjet = Color.YELLOW;
			PanneauJeu.couleurPieceRotation = Color.GREEN;
			PanneauJeu.couleurMessage = Color.GREEN;
			PanneauJeu.couleurJoueur = Color.GREEN;
			return "spritesHectorCure2.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème HectorCure 3")){
			PanneauJeu.fondCouleurObjet = Color.YELLOW;
			PanneauJeu.couleurPieceRotation = Color.GREEN;
			PanneauJeu.couleurMessage = Color.GREEN;
			PanneauJeu.couleurJoueur = Color.GREEN;
			return "spritesHectorCure3.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Animaux (HectorCure)")){
			PanneauJeu.fondCouleurObjet = Color.WHITE;
			PanneauJeu.couleurPieceRotation = Color.GREEN;
			PanneauJeu.couleurMessage = Color.GREEN;
			PanneauJeu.couleurJoueur = Color.GREEN;
			return "spritesHectorCure4.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Fruits et Légumes (HectorCure)")){
			PanneauJeu.fondCouleurObjet = Color.YELLOW;
			PanneauJeu.couleurPieceRotation = Color.GREEN;
			PanneauJeu.couleurMessage = Color.GREEN;
			PanneauJeu.couleurJoueur = Color.GREEN;
			return "spritesHectorCure5.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Ecolo (Paul A.)")){
			PanneauJeu.fondCouleurObjet = Color.BLUE;
			PanneauJeu.couleurPieceRotation = Color.BLUE;
			PanneauJeu.couleurMessage = Color.BLUE;
			PanneauJeu.couleurJoueur = Color.BLUE;
			return "spritesEcoloPaulArnaud.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Seigneur des Anneaux (Marc B.)")){
			PanneauJeu.fondCouleurObjet = Color.YELLOW;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.YELLOW;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesLOTRMarcBernard.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Animal Crossing (Claire C.)")){
			PanneauJeu.fondCouleurObjet = Color.PINK;
			PanneauJeu.couleurPieceRotation = Color.GREEN;
			PanneauJeu.couleurMessage = Color.GREEN;
			PanneauJeu.couleurJoueur = Color.GREEN;
			return "spritesAnimalCrossingClaireCarpentier.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème (Henri E.)")){
			PanneauJeu.fondCouleurObjet = Color.BLUE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.YELLOW;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesHenriEtienne.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Pokemon (Yves G.)")){
			PanneauJeu.fondCouleurObjet = Color.WHITE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.BLACK;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesPokemonYvesGarnier2.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Racing (Remi T. & Hugo R.)")){
			PanneauJeu.fondCouleurObjet = Color.ORANGE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.YELLOW;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesRacingRemiTessierHugo.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Minecraft (Olivier N.)")){
			PanneauJeu.fondCouleurObjet = Color.ORANGE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.YELLOW;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesMinecraftOlivierNoel.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Lego (Denis L.)")){
			PanneauJeu.fondCouleurObjet = Color.WHITE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.BLACK;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesLegoDenisLemaire.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Pacman (Gilles H.)")){
			PanneauJeu.fondCouleurObjet = Color.WHITE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.BLACK;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesPacManGillesHamon.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Pokemon (Bruno P.)")){
			PanneauJeu.fondCouleurObjet = Color.WHITE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.BLACK;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesPokemonBrunoPerrin.png";
		}else if(champThemeGraphique.getSelectedItem().equals("Thème DBZ (Cedric V.)")){
			PanneauJeu.fondCouleurObjet = Color.WHITE;
			PanneauJeu.couleurPieceRotation = Color.YELLOW;
			PanneauJeu.couleurMessage = Color.BLACK;
			PanneauJeu.couleurJoueur = Color.YELLOW;
			return "spritesDBZCedricVidal.png";
		}else{
			// An unmatched label sets no colours and returns null, which is passed unchanged to
			// FournisseurImages.
			return null;
		}
	}

	/**
	 * Returns the 18 object names for the selected theme: a theme-specific list where one exists,
	 * or generic "Objet 0" to "Objet 17" names otherwise.
	 */
	private String[] donneNomsObjets(){
		// The generic list is built first so every branch without its own list can return it.
		String[] nomsObjets = new String[18];
		for(int i = 0 ; i<18 ; i++){
			nomsObjets[i] = "Objet "+i;
		}
		if(champThemeGraphique.getSelectedItem().equals("Thème HectorCure 1")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème HectorCure 2")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème HectorCure 3")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Animaux (HectorCure)")){
			// Each theme list holds exactly 18 names, in the order the object images are indexed.
			String[] nomsObjetsParticulier = {
					"Requin","Hibou","Pingouin","Canard Jaune","Grenouille","Oiseau Bleu",
					"Tortue","Ours","Escargot","Coala","Chameau","Girafe",
					"Gorille","Chauve-Souris","Lapin","Canard Colvert","Eléphant","Lion"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Fruits et Légumes (HectorCure)")){
			String[] nomsObjetsParticulier = {
					"Grappe De Raisin","Bananes","Pomme Rouge","Citron Jaune","Aubergine","Prune",
					"Ananas","Pastèque","Fraises","Prune Jaune","Maïs","Citrouille",
					"Poivron Vert","Cèleri","Carotte","Laitue","Chou Rouge","Poire"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Ecolo (Paul A.)")){
			String[] nomsObjetsParticulier = {
					"Poubelle","Téléphone","Papier","Carte de visite","Trombone","Hamburger",
					"Frites","Mégot","Sac poubelle","Canette de soda","Sac d'argent","Télévision",
					"Trognon de pomme","Pile","Chapeau","Ocarina","Triforce","Ticket loterie"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Seigneur des Anneaux (Marc B.)")){
			String[] nomsObjetsParticulier = {
					"Anneau","Oeil de sauron","Epée Bleue","Epée Grise","Flèche","Hache",
					"Arc","Livre étoile","Casque","Pierre précieuse","Livre coeur","Bottes",
					"Crane","Potion","Parchemin","Sceptre","Pomme","Ourson"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Animal Crossing (Claire C.)")){
			String[] nomsObjetsParticulier = {
					"Lance-Pierre","Arrosoir","Filet","Canne à pêche","Hache","Pelle",
					"Chrono","Baume","Sac de graine","Fossile","Piège","Cadeau",
					"Coquillage","Maillot","Meuble","Gyroïde","Note de musique","Pomme"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème (Henri E.)")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Pokemon (Yves G.)")){
			String[] nomsObjetsParticulier = {
					"Tortank","Dracaufeu","Pikachu","Grotadmorv","Florizarre","Ho-oH",
					"Lugia","Mew","Mewtwo","Mackogneur","Ectoplasma","Ronflex",
					"Roucarnage","Groudon","Tartard","Rhinoféros","Lamantine","Staross"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Racing (Remi T. & Hugo R.)")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Lego (Denis L.)")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Minecraft (Olivier N.)")){
			String[] nomsObjetsParticulier = {
					"Charbon","Fer","Or","Redstone","Lapis","Diamant",
					"Pomme","Poudre","Oeuf","Cuir","Oeil","Arc",
					"Enclume","Livre","Briquet","Torche","Seau","Perle"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Pacman (Gilles H.)")){
			return nomsObjets;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème Pokemon (Bruno P.)")){
			String[] nomsObjetsParticulier = {
					"Bulbizarre","Salamèche","Carapuce","Roucool","Rondoudou","Miaouss",
					"Psykokwak","Caninos","Magneton","Ectoplasma","Voltorbe","Excelangue",
					"Leveinard","Magicarpe","Piafabec","Chenipan","Aspicot","Tadmorv"
			};
			return nomsObjetsParticulier;
		}else if(champThemeGraphique.getSelectedItem().equals("Thème DBZ (Cedric V.)")){
			String[] nomsObjetsParticulier = {
					"Boule de cristal 1","Boule de cristal 2","Boule de cristal 3","Boule de cristal 4","Boule de cristal 5",
					"Boule de cristal 6","Boule de cristal 7","Sous-vêtements de Bulma","Nuage magique","Dragon Radar","Tête de Plume",
					"Oreille de lapin","Bâton de Tortue Géniale","Bâton de Karin","Bâton de Sangoku",
					"Chapeau de Pilaf","Queue de Sangoku","Logo red Ribbon"
			};
			return nomsObjetsParticulier;
		}else{
			// An unmatched label returns null rather than the generic list.
			return null;
		}
	}

	/**
	 * Returns the selected sound entry, either "Pas de son" or a device name from Mixeur.
	 */
	private String donneSon(){
		return (String)champSon.getSelectedItem();
	}
	/**
	 * Switches the audio output: background sound is removed first, the device is changed, then
	 * background sound 1 starts again on the new device.
	 */
	private void changeMixer(){
		// Removing the old background sound before calling setMixer keeps it from playing on
		// through the device being replaced.
		Son.supprimerSonFond();
		mixerDefaut = donneSon();
		Mixeur.setMixer(donneSon());
		Son.jouerSonFond(1);
	}

	/**
	 * Runs on the button: prepares sounds, publishes the player count to the caller and the static
	 * default, then shuts the dialog.
	 */
	private void actionValider(){
		Son.preparerSons();
		// getSelectedItem returns an Integer here, since the combo only holds the values 3 and 2.
		parametres[0] = champNombreJoueurs.getSelectedItem();
		joueurDefaut = (Integer) champNombreJoueurs.getSelectedItem();
		// The repaint timer would keep the AWT threads, and so the program, alive.
		timer.stop();
		fenetre.dispose();
	}

	/**
	 * Returns the same array given to the constructor, with slot 0 filled only after the button
	 * has been pressed.
	 */
	public Object[] getParametres(){
		return parametres;
	}
}
