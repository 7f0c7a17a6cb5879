package com.gallalor.domain.models;

public class user_model {
}
