-- Schema and seed data of the help desk. Engineers: administrador / admin123 (root) and
-- ingeniero / ingeniero123. Incident states: 0 new, 1 assigned, 2 in work, 3 closed, 4 reopened.
CREATE TABLE worker (
	worker_id INT PRIMARY KEY,
	name VARCHAR(50) NOT NULL
);

CREATE TABLE engineer (
	worker_id INT PRIMARY KEY REFERENCES worker (worker_id),
	username VARCHAR(20) NOT NULL UNIQUE,
	password VARCHAR(20) NOT NULL,
	profile INT NOT NULL
);

CREATE TABLE incident (
	incident_id INT PRIMARY KEY,
	description VARCHAR(200) NOT NULL,
	solution VARCHAR(200) DEFAULT '' NOT NULL,
	state INT NOT NULL,
	engineer_id INT REFERENCES engineer (worker_id),
	worker_id INT NOT NULL REFERENCES worker (worker_id)
);

INSERT INTO worker VALUES
	(1, 'Ana García'),
	(2, 'Luis Pérez'),
	(3, 'Marta López'),
	(4, 'Pedro Sánchez'),
	(5, 'Carmen Ruiz');

INSERT INTO engineer VALUES
	(1, 'administrador', 'admin123', 1),
	(2, 'ingeniero', 'ingeniero123', 0);

INSERT INTO incident VALUES
	(1, 'La impresora no imprime', '', 0, NULL, 3),
	(2, 'El ordenador no arranca', '', 0, NULL, 4),
	(3, 'El correo no conecta', '', 1, 2, 3),
	(4, 'La pantalla parpadea', 'Cable cambiado', 2, 2, 5),
	(5, 'Contraseña olvidada', 'Contraseña restablecida', 3, 2, 4),
	(6, 'La red va lenta', '', 4, 1, 5),
	(7, 'El teclado no responde', '', 1, 1, 3);
