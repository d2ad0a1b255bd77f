/*
 * Checks the business bean against the database created from the seed script, taking the bean from
 * BeanAccess as the commands do. Tests run in name order, so the finders and the login run against
 * the seeded states before the workflow test assigns and changes incident 1. The expected ids,
 * names and states follow the seed data.
 */
package edu.garvenex.helpDesk.bussinesslogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.entities.Worker;
import edu.garvenex.helpDesk.utility.BeanAccess;

import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The business bean against the seeded database, as the commands reach it. The finders run before
 * the workflow changes the incidents.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HelpDeskEngineerTest {

	/**
	 * BeanAccess keeps the bean in a static field, so every test instance gets the same bean and
	 * the same in-memory database, and one test's changes remain for the next.
	 */
	private final HelpDeskEngineer bean = BeanAccess.getEngineerBean();

	/**
	 * Collects the ids in list order; the bean orders incidents by id, so the expected lists are
	 * ascending.
	 */
	private static List<Integer> ids(List<Incident> incidents) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Incident incident : incidents) {
			ids.add(incident.getIncidentId());
		}
		return ids;
	}

	@Test
	public void findersReturnTheRightIncidents() {
		assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), ids(bean.findAllIncidents()));
		// An incident counts as unassigned when its engineer column is null: here incidents 1 and
		// 2.
		assertEquals(List.of(1, 2), ids(bean.findUnassignedIncidents()));
		assertEquals(List.of(3, 4, 5), ids(bean.findIncidentsEngineer(2)));
		assertEquals(List.of(1, 3, 7), ids(bean.findIncidentsWorker(3)));

		Incident incident = bean.findIncident(5);
		assertEquals("Contraseña olvidada", incident.getIncidentDescription());
		assertEquals("Contraseña restablecida", incident.getIncidentSolution());
		assertEquals(3, incident.getIncidentState());
		assertEquals("ingeniero", incident.getEngineerId().getUsername());
		assertEquals("Pedro Sánchez", incident.getWorkerId().getName());
		// An unassigned incident has no engineer object, and an unknown id gives null rather than
		// an exception.
		assertNull(bean.findIncident(1).getEngineerId());
		assertNull(bean.findIncident(99));

		List<Engineer> engineers = bean.findAllEngineers();
		assertEquals(2, engineers.size());
		// get(1) is the second engineer in worker-id order.
		assertEquals("Luis Pérez", engineers.get(1).getWorkerId().getName());
		List<Worker> workers = bean.findAllWorkers();
		assertEquals(5, workers.size());
		// Workers come back ordered by id, so the fifth one has id 5.
		assertEquals(5, workers.get(4).getWorkerId());
	}

	@Test
	public void loginAcceptsTheRightPasswordOnly() {
		Engineer root = bean.login("administrador", "admin123");
		assertEquals(1, root.getWorkerId().getWorkerId());
		// Profile 1 marks the root account, and the engineer account has 0.
		assertEquals(1, root.getProfile());
		assertEquals(0, bean.login("ingeniero", "ingeniero123").getProfile());
		// A known user name with another account's password is refused, and so is an unknown user
		// name.
		assertNull(bean.login("ingeniero", "admin123"));
		assertNull(bean.login("nadie", "ingeniero123"));
	}

	@Test
	public void workflowChangesWhatFindIncidentReturns() {
		// One update sets both the engineer and state 1.
		bean.assignIncident(1, 2);
		assertEquals(1, bean.findIncident(1).getIncidentState());
		assertEquals(2, bean.findIncident(1).getEngineerId().getWorkerId().getWorkerId());
		bean.workIncident(1);
		assertEquals(2, bean.findIncident(1).getIncidentState());
		// The solution is written whatever the incident's state is.
		bean.updateIncident(1, "Tóner cambiado");
		assertEquals("Tóner cambiado", bean.findIncident(1).getIncidentSolution());
		bean.closeIncident(1);
		assertEquals(3, bean.findIncident(1).getIncidentState());
		// Each call writes its state directly, and the next findIncident sees it.
		bean.reopenIncident(1);
		assertEquals(4, bean.findIncident(1).getIncidentState());
	}
}
