package com.bralebex;

parcelable ProgramFavoriteObject;
