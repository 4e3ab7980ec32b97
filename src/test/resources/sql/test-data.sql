-- Dati delle prove, caricati dopo src/main/sql/schema.sql nel database sirac_test

INSERT INTO tipo_qualifica (tipo_qualifica) VALUES
  ('Professionista'), ('Intermediario'), ('Rappresentante Persona Giuridica');

INSERT INTO qualifiche (id_qualifica, descrizione, tipo_qualifica, auto_certificabile, has_rappresentante_legale) VALUES
  ('AGE', 'Agenzia di pratiche', 'Intermediario', 1, 0),
  ('AGR', 'Agronomo', 'Professionista', 1, 0),
  ('ARC', 'Architetto', 'Professionista', 1, 0),
  ('AVV', 'Avvocato', 'Professionista', 1, 0),
  ('CAF', 'Centro di assistenza fiscale', 'Intermediario', 0, 1),
  ('CDL', 'Consulente del lavoro', 'Professionista', 1, 0),
  ('COM', 'Commercialista', 'Professionista', 1, 0),
  ('DTI', 'Dipendente di intermediario', 'Intermediario', 0, 0),
  ('ESP', 'Esperto', 'Professionista', 1, 0),
  ('GEO', 'Geometra', 'Professionista', 1, 0),
  ('GLG', 'Geologo', 'Professionista', 1, 0),
  ('ING', 'Ingegnere', 'Professionista', 1, 0),
  ('INT', 'Intermediario', 'Intermediario', 0, 0),
  ('LEG', 'Legale rappresentante', 'Rappresentante Persona Giuridica', 0, 1),
  ('NOT', 'Notaio', 'Professionista', 1, 0),
  ('OAC', 'Operatore di associazione di categoria', 'Intermediario', 0, 0),
  ('PER', 'Perito', 'Professionista', 1, 0),
  ('PRC', 'Procuratore', 'Intermediario', 0, 0),
  ('RCT', 'Responsabile del centro territoriale', 'Intermediario', 0, 1),
  ('TEC', 'Tecnico', 'Professionista', 1, 0);

INSERT INTO profili_locali (codice_fiscale, id_comune, id_ca, domicilio_elettronico) VALUES
  ('RSSMRA62M05F205X', '000001', 'people', 'mario.rossi@example.it'),
  ('VRDGPP70A01F205Y', '000001', 'people', 'giuseppe.verdi@example.it'),
  ('BNCLRA75C45F205Z', '000002', 'people', 'laura.bianchi@example.it');

INSERT INTO accreditamenti (id_accreditamento, codice_fiscale, id_comune, id_qualifica, attivo, deleted,
    domicilio_elettronico, codicefiscale_intermediario, partitaiva_intermediario, descrizione,
    sede_legale, denominazione, auto_certificazione, auto_certificazione_filename, timestamp_certificazione) VALUES
  (1, 'RSSMRA62M05F205X', '000001', 'ARC', 1, 0, 'mario.rossi@example.it', NULL, NULL, 'Studio Rossi',
    'Via Roma 1, Milano', 'Studio Rossi', 'Io sottoscritto Mario Rossi', 'autocert1.txt', '2024-01-10 10:00:00'),
  (2, 'RSSMRA62M05F205X', '000001', 'CAF', 0, 0, 'caf.milano@example.it', '01234567890', '01234567890', 'CAF Milano',
    'Via Verdi 5, Milano', 'CAF Milano', 'Io sottoscritto Mario Rossi, CAF', 'autocert2.txt', '2024-01-11 10:00:00'),
  (3, 'VRDGPP70A01F205Y', '000001', 'RCT', 1, 0, 'giuseppe.verdi@example.it', 'VRDGPP70A01F205Y', '09876543210', 'Centro Verdi',
    'Piazza Duomo 2, Milano', 'Centro Verdi', 'Io sottoscritto Giuseppe Verdi', 'autocert3.txt', '2024-01-12 10:00:00'),
  (4, 'BNCLRA75C45F205Z', '000002', 'OAC', 1, 0, 'laura.bianchi@example.it', '11122233344', '11122233344', 'Associazione',
    'Corso Como 3, Milano', 'Associazione Commercianti', 'Io sottoscritta Laura Bianchi', 'autocert4.txt', '2024-01-13 10:00:00'),
  (5, 'VRDGPP70A01F205Y', '000001', 'GEO', 0, 1, 'giuseppe.verdi@example.it', NULL, NULL, 'Geometra Verdi',
    'Piazza Duomo 2, Milano', 'Geometra Verdi', 'Io sottoscritto Giuseppe Verdi, geometra', 'autocert5.txt', '2024-01-14 10:00:00');

INSERT INTO rappr_legale (id_accreditamento, nome, cognome, codice_fiscale, sesso, data_nascita, luogo_nascita,
    provincia_nascita, indirizzo_residenza, codicefiscale_intermediario, partitaiva_intermediario) VALUES
  (3, 'Giuseppe', 'Verdi', 'VRDGPP70A01F205Y', 'M', '1970-01-01', 'Milano', 'MI', 'Piazza Duomo 2, Milano',
    'VRDGPP70A01F205Y', '09876543210');

INSERT INTO deleghe (id_accreditamento, id_qualifica, cf_delegato, cf_delegante, id_comune_delegante, nome, cognome,
    certificazione, certificazione_filename, timestamp_certificazione) VALUES
  (4, 'OAC', 'BNCLRA75C45F205Z', 'RSSMRA62M05F205X', '000002', 'Laura', 'Bianchi', 'Delega firmata', 'delega4.txt',
    '2024-02-01 09:00:00');

INSERT INTO visibilita_qualifiche (codicecomune, id_qualifica, visibile) VALUES
  ('000001', 'ARC', 1),
  ('000001', 'CAF', 0);

INSERT INTO nodi (codice_comune, livello_sicurezza_spid) VALUES
  ('000001', 2),
  ('000002', 3);
