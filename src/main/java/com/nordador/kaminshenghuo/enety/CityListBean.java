/*
 * Holds a city list in three parts, all typed on the imported City class: a CitiesBean with a
 * String-keyed map plus one City list per initial letter, the current user_city, and a hot_cities
 * list. There are only accessors. Nothing fills the letter lists from the map or checks that the
 * two agree, so each must be set on its own. A second nested class, HotCitiesBean, holds id,
 * index, plat, name and pinyin, but it is not the element type of hot_cities, which holds City.
 */
package com.nordador.kaminshenghuo.enety;

import com.zaaach.citypicker.model.City;

import java.util.List;
import java.util.Map;

/**
 * 用户城市实体类
 */

public class CityListBean {

    /**
     * Null until setCities is called; letter lists are reached through this object, so both levels
     * need null checks.
     */
    private CitiesBean cities;

    /**
     * A single City; it reads as null when no user city was set.
     */
    private City user_city;

    /**
     * Stored by reference; it may be null or empty.
     */
    private List<City> hot_cities;

    public CitiesBean getCities() {
        return cities;
    }

    public void setCities(CitiesBean cities) {
        this.cities = cities;
    }

    public City getUser_city() {
        return user_city;
    }

    public void setUser_city(City user_city) {
        this.user_city = user_city;
    }

    public List<City> getHot_cities() {
        return hot_cities;
    }

    public void setHot_cities(List<City> hot_cities) {
        this.hot_cities = hot_cities;
    }

    public static class CitiesBean {
        /**
         * The meaning of the String keys is not defined by this class. getAllCity returns the same
         * map instance that was set, so any change made through it is seen by every holder of that
         * map.
         */
        private Map<String, City> allCity;
        /**
         * There are twenty-five lists, one per capital letter from A to Z with no V member, each
         * with its own getter and setter. A letter that was never set returns null rather than an
         * empty list.
         */
        private List<City> A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, W, X, Y, Z;

        public Map<String, City> getAllCity() {
            return allCity;
        }

        public void setAllCity(Map<String, City> allCity) {
            this.allCity = allCity;
        }

        public List<City> getA() {
            return A;
        }

        /**
         * Each setter's parameter is the lowercase form of the field name, so a plain assignment
         * without this still targets the field, e.g. A = a.
         */
        public void setA(List<City> a) {
            A = a;
        }

        public List<City> getB() {
            return B;
        }

        public void setB(List<City> b) {
            B = b;
        }

        public List<City> getC() {
            return C;
        }

        public void setC(List<City> c) {
            C = c;
        }

        public List<City> getD() {
            return D;
        }

        public void setD(List<City> d) {
            D = d;
        }

        public List<City> getE() {
            return E;
        }

        public void setE(List<City> e) {
            E = e;
        }

        public List<City> getF() {
            return F;
        }

        public void setF(List<City> f) {
            F = f;
        }

        public List<City> getG() {
            return G;
        }

        public void setG(List<City> g) {
            G = g;
        }

        public List<City> getH() {
            return H;
        }

        public void setH(List<City> h) {
            H = h;
        }

        public List<City> getI() {
            return I;
        }

        public void setI(List<City> i) {
            I = i;
        }

        public List<City> getJ() {
            return J;
        }

        public void setJ(List<City> j) {
            J = j;
        }

        public List<City> getK() {
            return K;
        }

        public void setK(List<City> k) {
            K = k;
        }

        public List<City> getL() {
            return L;
        }

        public void setL(List<City> l) {
            L = l;
        }

        public List<City> getM() {
            return M;
        }

        public void setM(List<City> m) {
            M = m;
        }

        public List<City> getN() {
            return N;
        }

        public void setN(List<City> n) {
            N = n;
        }

        public List<City> getO() {
            return O;
        }

        public void setO(List<City> o) {
            O = o;
        }

        public List<City> getP() {
            return P;
        }

        public void setP(List<City> p) {
            P = p;
        }

        public List<City> getQ() {
            return Q;
        }

        public void setQ(List<City> q) {
            Q = q;
        }

        public List<City> getR() {
            return R;
        }

        public void setR(List<City> r) {
            R = r;
        }

        public List<City> getS() {
            return S;
        }

        public void setS(List<City> s) {
            S = s;
        }

        public List<City> getT() {
            return T;
        }

        public void setT(List<City> t) {
            T = t;
        }

        public List<City> getU() {
            return U;
        }

        public void setU(List<City> u) {
            U = u;
        }

        public List<City> getW() {
            return W;
        }

        public void setW(List<City> w) {
            W = w;
        }

        public List<City> getX() {
            return X;
        }

        public void setX(List<City> x) {
            X = x;
        }

        public List<City> getY() {
            return Y;
        }

        public void setY(List<City> y) {
            Y = y;
        }

        public List<City> getZ() {
            return Z;
        }

        public void setZ(List<City> z) {
            Z = z;
        }
    }

    /**
     * Plain holder with five fields: id and plat are ints that default to 0, while index, name and
     * pinyin are strings that default to null.
     */
    public static class HotCitiesBean {

        private int id;
        private String index;
        private int plat;
        private String name;
        private String pinyin;

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlat() {
            return plat;
        }

        public void setPlat(int plat) {
            this.plat = plat;
        }
    }
}
