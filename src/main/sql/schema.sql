-- Schema del database degli accreditamenti e della sessione SSO (MariaDB).
-- Si carica su un database vuoto o gia' caricato: le tabelle esistenti restano.

CREATE TABLE IF NOT EXISTS profili_locali (
  codice_fiscale        VARCHAR(32)  NOT NULL,
  id_comune             VARCHAR(20)  NOT NULL,
  id_ca                 VARCHAR(64),
  domicilio_elettronico VARCHAR(255),
  attivo                TINYINT(1)   NOT NULL DEFAULT 1,
  PRIMARY KEY (codice_fiscale, id_comune)
);

CREATE TABLE IF NOT EXISTS tipo_qualifica (
  tipo_qualifica VARCHAR(64) NOT NULL PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS qualifiche (
  id_qualifica              VARCHAR(10)  NOT NULL PRIMARY KEY,
  descrizione               VARCHAR(255),
  tipo_qualifica            VARCHAR(64),
  auto_certificabile        TINYINT(1)   NOT NULL DEFAULT 0,
  has_rappresentante_legale TINYINT(1)   NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS accreditamenti (
  id_accreditamento            INT          NOT NULL AUTO_INCREMENT PRIMARY KEY,
  codice_fiscale               VARCHAR(32)  NOT NULL,
  id_comune                    VARCHAR(20)  NOT NULL,
  id_qualifica                 VARCHAR(10)  NOT NULL,
  attivo                       TINYINT(1)   NOT NULL DEFAULT 0,
  deleted                      TINYINT(1)   NOT NULL DEFAULT 0,
  domicilio_elettronico        VARCHAR(255),
  codicefiscale_intermediario  VARCHAR(32),
  partitaiva_intermediario     VARCHAR(32),
  descrizione                  VARCHAR(255),
  sede_legale                  VARCHAR(255),
  denominazione                VARCHAR(255),
  auto_certificazione          LONGBLOB,
  auto_certificazione_filename VARCHAR(255),
  timestamp_certificazione     VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS rappr_legale (
  id_accreditamento           INT          NOT NULL,
  nome                        VARCHAR(100),
  cognome                     VARCHAR(100),
  codice_fiscale              VARCHAR(32),
  sesso                       VARCHAR(1),
  data_nascita                DATE,
  luogo_nascita               VARCHAR(100),
  provincia_nascita           VARCHAR(10),
  indirizzo_residenza         VARCHAR(255),
  codicefiscale_intermediario VARCHAR(32),
  partitaiva_intermediario    VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS deleghe (
  id_accreditamento        INT          NOT NULL,
  id_qualifica             VARCHAR(10)  NOT NULL,
  cf_delegato              VARCHAR(32)  NOT NULL,
  cf_delegante             VARCHAR(32)  NOT NULL,
  id_comune_delegante      VARCHAR(20),
  nome                     VARCHAR(100),
  cognome                  VARCHAR(100),
  certificazione           LONGBLOB,
  certificazione_filename  VARCHAR(255),
  timestamp_certificazione VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS visibilita_qualifiche (
  codicecomune VARCHAR(20) NOT NULL,
  id_qualifica VARCHAR(10) NOT NULL,
  visibile     TINYINT(1)  NOT NULL DEFAULT 0
);

-- Autenticazioni del captive portal (RadiusCPBridgeSPProtocolHandler): utente e MAC address
CREATE TABLE IF NOT EXISTS authn_data (
  subject_id               VARCHAR(64),
  subject_name             VARCHAR(100),
  subject_surname          VARCHAR(100),
  expiration_time          DATETIME,
  saml_response_issuer     VARCHAR(255),
  saml_response            MEDIUMTEXT,
  saml_response_not_before DATETIME,
  saml_response_not_after  DATETIME,
  client_mac_address       VARCHAR(32)
);

-- Nodi del portale e loro livello di sicurezza SPID (PeopleSpidFilter)
CREATE TABLE IF NOT EXISTS nodi (
  codice_comune          VARCHAR(20) NOT NULL PRIMARY KEY,
  livello_sicurezza_spid INT
);
