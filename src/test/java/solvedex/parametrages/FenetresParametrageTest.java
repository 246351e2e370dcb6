/*
 * Each test hands a parameter array to a real dialog, fills and validates it, then checks what was
 * written back: the game settings test also checks the theme colour and which repaint timers still
 * run, and the players test checks where the typed names land.
 */
package solvedex.parametrages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

import solvedex.interfaceGraphique.PanneauJeu;

/**
 * The dialogs are modal, so each one is built on a helper thread while the test finds it,
 * fills it and clicks its Valider button, as a user would.
 */
class FenetresParametrageTest{

	/**
	 * Polls the open windows every 50 ms, at most 200 times (about ten seconds), for a showing
	 * JDialog with exactly this title, and fails with an AssertionError if none appears.
	 */
	private static JDialog dialogue(String titre) throws InterruptedException{
		for(int i = 0; i < 200; i++){
			for(Window fenetre : Window.getWindows())
				if(fenetre.isShowing() && fenetre instanceof JDialog && titre.equals(((JDialog)fenetre).getTitle()))
					return (JDialog)fenetre;
			Thread.sleep(50);
		}
		throw new AssertionError("Pas de fenêtre " + titre);
	}

	/**
	 * Depth-first walk in getComponents order; a component that matches and is itself a container
	 * is both kept and searched, so get(0) is the first match in that walk.
	 */
	private static <T> List<T> composants(Container conteneur, Class<T> type){
		List<T> trouves = new ArrayList<T>();
		for(Component composant : conteneur.getComponents()){
			if(type.isInstance(composant))
				trouves.add(type.cast(composant));
			if(composant instanceof Container)
				trouves.addAll(composants((Container)composant, type));
		}
		return trouves;
	}

	private static void valider(JDialog dialogue){
		// Clicks every button labelled Valider; doClick runs its listeners on the calling thread,
		// which is why callers do this inside invokeAndWait.
		for(AbstractButton bouton : composants(dialogue, AbstractButton.class))
			if("Valider".equals(bouton.getText()))
				bouton.doClick();
	}

	@Test
	void parametragePartie() throws Exception{
		final Object parametres[] = new Object[10];
		parametres[5] = "ancien";
		// The constructor shows the modal dialog and only returns once it closes, so it runs on
		// its own thread.
		Thread fenetre = new Thread(() -> new FenetreParametragePartie(parametres));
		fenetre.start();
		JDialog dialogue = dialogue("Paramétrage de la partie ...");
		// A second panel, with its own repaint timer, built while the first is open.
		final PanneauParametragePartie autre[] = new PanneauParametragePartie[1];
		SwingUtilities.invokeAndWait(() -> {
			autre[0] = new PanneauParametragePartie(new JDialog(), new Object[10], 575, 400);
			@SuppressWarnings("rawtypes")
			List<JComboBox> listes = composants(dialogue, JComboBox.class);
			listes.get(0).setSelectedItem(2);
			listes.get(1).setSelectedItem("Thème Animaux (HectorCure)");
			valider(dialogue);
		});
		// Waits at most five seconds; a dead thread proves the constructor returned, that is, the
		// dialog closed.
		fenetre.join(5000);
		assertFalse(fenetre.isAlive());
		assertEquals(2, parametres[0]);
		// Case 5 held "ancien" before the dialog; validating leaves it null.
		assertNull(parametres[5]);
		// The chosen animal theme is expected to give a white object background.
		assertEquals(Color.WHITE, PanneauJeu.fondCouleurObjet);
		// A running repaint timer would keep the program alive once main has printed; Valider
		// stops the timer of its own panel alone.
		Field timer = PanneauParametragePartie.class.getDeclaredField("timer");
		timer.setAccessible(true);
		assertFalse(((Timer)timer.get(composants(dialogue, PanneauParametragePartie.class).get(0))).isRunning());
		assertTrue(((Timer)timer.get(autre[0])).isRunning());
		((Timer)timer.get(autre[0])).stop();
	}

	@Test
	void parametrageJoueurs() throws Exception{
		final Object parametres[] = new Object[10];
		// Case 0 sets the number of players, so exactly two name fields are built.
		parametres[0] = 2;
		Thread fenetre = new Thread(() -> new FenetreParametrageJoueurs(parametres));
		fenetre.start();
		JDialog dialogue = dialogue("Paramétrage des joueurs ...");
		SwingUtilities.invokeAndWait(() -> {
			List<JTextField> champs = composants(dialogue, JTextField.class);
			assertEquals(2, champs.size());
			champs.get(0).setText("Alice");
			champs.get(1).setText("Bob");
			valider(dialogue);
		});
		fenetre.join(5000);
		assertFalse(fenetre.isAlive());
		assertEquals("Alice", parametres[1]);
		assertEquals("Bob", parametres[2]);
		// Only cases 1 to the number of players are written, so case 3 stays null.
		assertNull(parametres[3]);
	}
}
