CREATE TABLE user_sign (
	uid VARCHAR(64) NOT NULL,
	suid VARCHAR(64) NOT NULL,
	sign_date DATE NOT NULL,
	PRIMARY KEY (uid, suid, sign_date)
);
