package edu.garvenex.helpDesk.bussinesslogic;

import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.entities.Worker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Business logic of the help desk engineers over the H2 in-memory database, which lives as long
 * as the application and is created from helpDesk.sql when this bean is built. The commands check
 * the state of an incident before they change it; these methods just write.
 */
public class HelpDeskEngineer {

	static Logger logger = Logger.getLogger(HelpDeskEngineer.class.getName());

	private static final String INCIDENTS = "SELECT i.incident_id, i.description, i.solution, i.state,"
			+ " e.worker_id, ew.name, e.username, e.profile, w.worker_id, w.name"
			+ " FROM incident i LEFT JOIN engineer e ON e.worker_id = i.engineer_id"
			+ " LEFT JOIN worker ew ON ew.worker_id = e.worker_id"
			+ " JOIN worker w ON w.worker_id = i.worker_id ";

	private static final String ENGINEERS = "SELECT e.worker_id, w.name, e.username, e.profile"
			+ " FROM engineer e JOIN worker w ON w.worker_id = e.worker_id ";

	/** Reads one object from the current row of a result set. */
	private interface Row<T> {
		T read(ResultSet rs) throws SQLException;
	}

	private final JdbcDataSource dataSource = new JdbcDataSource();

	public HelpDeskEngineer() {
		dataSource.setURL("jdbc:h2:mem:helpDesk;DB_CLOSE_DELAY=-1");
		logger.info("Creando la base de datos de la aplicación.");
		update("RUNSCRIPT FROM 'classpath:helpDesk.sql'");
	}

	/**
	 * Returns the engineer with this user name and password, or null.
	 */
	public Engineer login(String username, String password) {
		List<Engineer> engineers = list(ENGINEERS + "WHERE e.username = ? AND e.password = ?", this::engineer, username, password);
		return engineers.isEmpty() ? null : engineers.get(0);
	}

	/**
	 * Returns the incident with this id, or null.
	 */
	public Incident findIncident(int incidentId) {
		List<Incident> incidents = incidents("WHERE i.incident_id = ?", incidentId);
		return incidents.isEmpty() ? null : incidents.get(0);
	}

	public List<Incident> findAllIncidents() {
		return incidents("");
	}

	public List<Incident> findUnassignedIncidents() {
		return incidents("WHERE i.engineer_id IS NULL");
	}

	public List<Incident> findIncidentsEngineer(int engineerId) {
		return incidents("WHERE i.engineer_id = ?", engineerId);
	}

	public List<Incident> findIncidentsWorker(int workerId) {
		return incidents("WHERE i.worker_id = ?", workerId);
	}

	public List<Engineer> findAllEngineers() {
		return list(ENGINEERS + "ORDER BY e.worker_id", this::engineer);
	}

	public List<Worker> findAllWorkers() {
		return list("SELECT worker_id, name FROM worker ORDER BY worker_id", rs -> worker(rs, 1));
	}

	/**
	 * Assigns the incident to the engineer: state 1.
	 */
	public void assignIncident(int incidentId, int engineerId) {
		update("UPDATE incident SET engineer_id = ?, state = 1 WHERE incident_id = ?", engineerId, incidentId);
	}

	/**
	 * The engineer works the incident: state 2.
	 */
	public void workIncident(int incidentId) {
		setState(incidentId, 2);
	}

	/**
	 * Closes the incident: state 3.
	 */
	public void closeIncident(int incidentId) {
		setState(incidentId, 3);
	}

	/**
	 * Reopens a closed incident: state 4.
	 */
	public void reopenIncident(int incidentId) {
		setState(incidentId, 4);
	}

	/**
	 * Writes the solution of the incident.
	 */
	public void updateIncident(int incidentId, String solution) {
		update("UPDATE incident SET solution = ? WHERE incident_id = ?", solution, incidentId);
	}

	private void setState(int incidentId, int state) {
		update("UPDATE incident SET state = ? WHERE incident_id = ?", state, incidentId);
	}

	private List<Incident> incidents(String where, Object... parameters) {
		return list(INCIDENTS + where + " ORDER BY i.incident_id", rs -> {
			Incident incident = new Incident();
			incident.setIncidentId(rs.getInt(1));
			incident.setIncidentDescription(rs.getString(2));
			incident.setIncidentSolution(rs.getString(3));
			incident.setIncidentState(rs.getInt(4));
			rs.getInt(5);
			if (!rs.wasNull()) {
				Engineer engineer = new Engineer();
				engineer.setWorkerId(worker(rs, 5));
				engineer.setUsername(rs.getString(7));
				engineer.setProfile(rs.getInt(8));
				incident.setEngineerId(engineer);
			}
			incident.setWorkerId(worker(rs, 9));
			return incident;
		}, parameters);
	}

	private Engineer engineer(ResultSet rs) throws SQLException {
		Engineer engineer = new Engineer();
		engineer.setWorkerId(worker(rs, 1));
		engineer.setUsername(rs.getString(3));
		engineer.setProfile(rs.getInt(4));
		return engineer;
	}

	/** Reads a worker from the id at column and the name after it. */
	private static Worker worker(ResultSet rs, int column) throws SQLException {
		Worker worker = new Worker();
		worker.setWorkerId(rs.getInt(column));
		worker.setName(rs.getString(column + 1));
		return worker;
	}

	private <T> List<T> list(String sql, Row<T> row, Object... parameters) {
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = prepare(connection, sql, parameters);
				ResultSet rs = statement.executeQuery()) {
			List<T> result = new ArrayList<T>();
			while (rs.next()) {
				result.add(row.read(rs));
			}
			return result;
		} catch (SQLException e) {
			logger.info("Error al consultar la base de datos: " + e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	private void update(String sql, Object... parameters) {
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = prepare(connection, sql, parameters)) {
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.info("Error al modificar la base de datos: " + e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	private static PreparedStatement prepare(Connection connection, String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement;
	}
}
