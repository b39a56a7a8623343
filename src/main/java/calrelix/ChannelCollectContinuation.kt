package calrelix
